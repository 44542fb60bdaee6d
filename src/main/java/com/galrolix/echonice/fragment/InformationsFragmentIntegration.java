/*
 * Builds a one-tab pager in scrolling tab mode that lists profiles loaded under the "INFOS" key,
 * titled with the practical-information string. Reload is reported as unavailable, and init adds
 * nothing beyond the base class.
 */
package com.galrolix.echonice.fragment;

import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.ProfileListViewKey;
import com.galrolix.framework.component.SlidingTabLayout;
import com.galrolix.framework.fragment.SlidePagerFragment;

import java.util.ArrayList;
import java.util.List;

public class InformationsFragmentIntegration extends SlidePagerFragment {


    public InformationsFragmentIntegration() {
        // The tab strip mode is fixed at construction, before any page elements exist.
        super(SlidingTabLayout.SlidingTabLayoutMode.SCROLL);
    }

    @Override
    public void init() {
        super.init();
            
    }

    @Override
    public boolean canBeReload() {
        // Returning false tells the base class this screen cannot be reloaded.
        return false;
    }


    @Override
    protected List<PageElement> getPageElements() {
        List<PageElement> pageElements = new ArrayList<>();

        //List
        ProfileListViewKey infoList = new ProfileListViewKey("INFOS", this);
        // The tab label and getTitle share one string, so changing it renames both.
        pageElements.add(new PageElement(MyResources.StringResources.PRACTICAL_INFORMATION, "Infos", infoList));

        return pageElements;
    }

    @Override
    public String getTitle() {
        return MyResources.StringResources.PRACTICAL_INFORMATION;
    }
}
