/*
 * Builds a one-tab pager that lists group-type profiles whose subscription status is YES, sorted
 * by display name. When none match, the list shows the shared feeds-empty text. onCreateView sets
 * standard navigation once the base view exists, and reload is reported as unavailable.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.echonice.main.MyApp;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.ProfileListViewMyGroups;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.SubscriptionModel;
import com.galrolix.framework.service.ro.FriendshipRO;
import com.galrolix.framework.utils.Resources;

import java.util.ArrayList;
import java.util.List;

public class MyFestivalFragmentIntegration extends SlidePagerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // initialize navigation
        getBaseActivity().setTypeNavigationConfiguration(
                NavigationConfiguration.TypeNavigationConfiguration.STANDARD);

        return view;
    }

    @Override
    public boolean canBeReload() {
        // False tells the base class this screen cannot be reloaded.
        return false;
    }


    @Override
    protected List<PageElement> getPageElements() {
        List<PageElement> pageElements = new ArrayList<>();

        //Subscribed groups
        ProfileListViewMyGroups groupList = new ProfileListViewMyGroups(true, FriendshipRO.SubscriptionStatusRO.YES, MyApp.PROFILE_TYPE_GROUP, null, SubscriptionModel.SortField.DISPLAY_NAME, this);
        // The empty text comes from the framework's feed strings, not from this app's own
        // resources.
        groupList.setEmptyText(Resources.StringResources.FEEDS_EMPTY);

        // The tab label and getTitle both use MY_GROUPS, so one string controls both.
        pageElements.add(new PageElement(MyResources.StringResources.MY_GROUPS, "My groups", groupList));


        return pageElements;
    }


    @Override
    public String getTitle() {
        return MyResources.StringResources.MY_GROUPS;
    }
}
