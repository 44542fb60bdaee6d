/*
 * A single-tab list of all events of the app's event profile type, with search shown and a
 * CATEGORY_EVENTS filter labelled ALL_GOOD_PLANS. The screen title is GOOD_PLANS, and it reports
 * itself as not reloadable.
 */
package com.galrolix.echonice.fragment;

import com.galrolix.echonice.main.MyApp;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.ProfileListViewEvents;
import com.galrolix.framework.controller.GetEventListTask;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.utils.Resources;

import java.util.ArrayList;
import java.util.List;

public class ContributorsFragmentIntegration extends SlidePagerFragment {

    @Override
    protected List<PageElement> getPageElements() {
        List<PageElement> pageElements=new ArrayList<>();

        ProfileListViewEvents profileListViewEvents = new ProfileListViewEvents(MyApp.PROFILE_TYPE_EVENT, GetEventListTask.EventMode.EVENT_MODE_ALL,this);
        // The filter is set on the fragment while the page list is built, so each call to
        // getPageElements sets it again.
        setFilter("CATEGORY_EVENTS", MyResources.StringResources.ALL_GOOD_PLANS);
        profileListViewEvents.setShowSearch(true);

        pageElements.add(new PageElement(Resources.StringResources.PARTICIPANTS, "Good plans",profileListViewEvents));


        return pageElements;
    }

    @Override
    public String getTitle() {
        return MyResources.StringResources.GOOD_PLANS;
    }

    @Override
    public boolean canBeReload() {
        return false;
    }

}
