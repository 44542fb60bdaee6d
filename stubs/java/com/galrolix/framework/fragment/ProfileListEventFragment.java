/*
 * Stand-in for the framework's event list screen, which can't be had: shows the events of its
 * parameter's type itself, on the EVENTS bar; getPageElements only adds pages (none by default).
 */
package com.galrolix.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.framework.component.ProfileListViewEvents;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.controller.GetEventListTask;
import com.galrolix.framework.utils.Resources;

import java.util.ArrayList;
import java.util.List;

public class ProfileListEventFragment extends ProfileListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.EVENTS);
        return view;
    }

    @Override
    protected List<PageElement> buildPages() {
        List<PageElement> pages = new ArrayList<>();
        pages.add(new PageElement(Resources.StringResources.EVENTS, "Events",
                new ProfileListViewEvents(getProfileType(), GetEventListTask.EventMode.EVENT_MODE_ALL, this)));
        pages.addAll(getPageElements());
        return pages;
    }

    @Override
    protected List<PageElement> getPageElements() {
        return new ArrayList<>();
    }

    @Override
    public String getTitle() {
        return Resources.StringResources.EVENTS;
    }
}
