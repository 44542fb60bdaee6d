/*
 * Builds a one-tab news screen backed by a zone feed list, titled with the event-news string. A
 * right-hand button starts the publish task. onCreateView lets the base class build the view,
 * installs the button handler, then switches to standard navigation. getPageElements builds the
 * feed with a no-content empty text and with guest use turned off.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.echonice.controller.PublishTaskIntegration;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.adapter.FeedItemAdapter;
import com.galrolix.framework.component.FeedMyZoneListView;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.FeedFragmentBase;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.utils.Resources;

import java.util.ArrayList;
import java.util.List;

public class MyZoneFeedFragmentIntegration extends SlidePagerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Add button
        rightButtonAction = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast types the null as Long to select the constructor overload. Null is also
                // what executeAsync receives.
                new PublishTaskIntegration(getBaseActivity(), (Long) null).executeAsync(null);
            }
        };

        // initialize navigation
        getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);

        return view;
    }

    @Override
    protected List<PageElement> getPageElements() {
        // The arguments match the home screen's feed list except that the third boolean is false
        // and the last flag is left out.
        FeedMyZoneListView feeds = new FeedMyZoneListView(this, "v2-feed", false, false, false, false, null, null, null, FeedItemAdapter.FeedDatetimeType.Section, false, null, FeedFragmentBase.Type.FEEDS);
        feeds.setEmptyText(Resources.StringResources.NO_CONTENT);
        // This is set before the list is wrapped, so the tab is created with the setting already
        // in place.
        feeds.setWorkOnGuest(false);

        List<PageElement> pageElement = new ArrayList<>();
        // The tab label is a fixed literal, while getTitle reads MY_EVENT_NEWS, so the two have to
        // be changed separately.
        pageElement.add(new PageElement(MyResources.StringResources.MY_EVENT_NEWS, "Monaco 2017 News", feeds));
        return pageElement;
    }

    @Override
    public String getTitle() {
        return MyResources.StringResources.MY_EVENT_NEWS;
    }
}
