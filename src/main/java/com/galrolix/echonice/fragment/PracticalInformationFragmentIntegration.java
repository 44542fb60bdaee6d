/*
 * Shows a one-page sliding pager that holds a FeedContentListView for the feed key "INFO", under
 * the practical information title. onCreateView lets the base class create the view and then sets
 * the standard navigation mode. getTitle reuses the page tab's string, and canBeReload always
 * answers false.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.FeedContentListView;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.SlidePagerFragment;

import java.util.ArrayList;
import java.util.List;

public class PracticalInformationFragmentIntegration extends SlidePagerFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		
		getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);
		return view;
	}

	@Override
	protected List<PageElement> getPageElements() {
		List<PageElement> elements = new ArrayList<SlidePagerFragment.PageElement>();
		// The single page pairs the practical information string with a fixed label and a feed
		// list for "INFO".
		elements.add(new PageElement(MyResources.StringResources.PRACTICAL_INFORMATION, "Practical infos - Practical infos",
				new FeedContentListView(this, "INFO",true)));
		return elements;
	}
	
	@Override
	public String getTitle() {
		return MyResources.StringResources.PRACTICAL_INFORMATION;
	}
	
	public boolean canBeReload() {
		return false;
	}
	

}
