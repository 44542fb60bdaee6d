/*
 * Builds a one-tab pager screen that shows a feed list under a newspaper pictogram, titled with
 * the shared news string. The base pager class calls getPageElements to get its tabs. onCreateView
 * lets the base class build the view first, then switches the hosting activity to the standard
 * navigation style.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.framework.adapter.FeedItemAdapter;
import com.galrolix.framework.component.FeedListView;
import com.galrolix.framework.component.PictoCollection;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.FeedFragmentBase;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.utils.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Home fragment
 */
public class HomeFragmentIntegration extends SlidePagerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The base class builds the pager view before the navigation type changes, and that view
        // is returned unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // initialize navigation
        getBaseActivity().setTypeNavigationConfiguration(
                NavigationConfiguration.TypeNavigationConfiguration.STANDARD);

        return view;
    }

    @Override
    protected List<PageElement> getPageElements() {
        List<PageElement> pageElements = new ArrayList<>();

        //Feeds
        FeedListView feedList = new FeedListView(this, "v2-feed", false, false, true, false, null, null, null, FeedItemAdapter.FeedDatetimeType.Section, false, null, FeedFragmentBase.Type.FEEDS, false);
        // Media is turned on before the list is wrapped in its page element, so the tab is created
        // with it already on.
        feedList.setMediaEnabled(true);
        // A single pictogram-type element is added, so this pager always has exactly one tab.
        pageElements.add(new PageElement(PageElementType.PICTO, PictoCollection.NEWSPAPER, "News - Official", feedList));

        return pageElements;
    }


    @Override
    public String getTitle() {
        return Resources.StringResources.NEWS;
    }
}
