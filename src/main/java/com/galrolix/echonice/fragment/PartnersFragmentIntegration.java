/*
 * Builds a one-tab pager that lists profiles loaded under the "PARTNERS" key, titled with the
 * partners string. Standard navigation is set once the base view exists, and reload is reported as
 * unavailable.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.ProfileListViewKey;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.SlidePagerFragment;

import java.util.ArrayList;
import java.util.List;

public class PartnersFragmentIntegration extends SlidePagerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The base class builds the view before the navigation type is changed.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // initialize navigation
        getBaseActivity().setTypeNavigationConfiguration(
                NavigationConfiguration.TypeNavigationConfiguration.STANDARD);

        return view;
    }

    @Override
    public boolean canBeReload() {
        return false;
    }


    @Override
    protected List<PageElement> getPageElements() {
        List<PageElement> pageElements = new ArrayList<>();

        // Only a key and the fragment are passed; the locations screen also names a profile list
        // and a profile type.
        ProfileListViewKey partnerList = new ProfileListViewKey("PARTNERS", this);


        // The tab label and getTitle share the PARTNERS string.
        pageElements.add(new PageElement(MyResources.StringResources.PARTNERS, "Partners", partnerList));

        return pageElements;
    }

    @Override
    public String getTitle() {
        return MyResources.StringResources.PARTNERS;
    }
}
