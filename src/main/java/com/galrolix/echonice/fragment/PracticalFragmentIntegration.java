/*
 * Shows a one-page sliding pager whose page is a SlideFeedProfile built for the key
 * "LEGAL_NOTICES". onCreateView lets the base class create the view and then sets the standard
 * navigation mode. getPageElements supplies the page, and canBeReload always answers false.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.echonice.component.SlideFeedProfile;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.SlidePagerFragment;

import java.util.ArrayList;
import java.util.List;

public class PracticalFragmentIntegration extends SlidePagerFragment{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);
		return view;
	}

	@Override
	protected List<PageElement> getPageElements() {
		List<PageElement> elements = new ArrayList<SlidePagerFragment.PageElement>();
		// The page tab uses the CGU string, while getTitle uses LEGAL_NOTICES. The middle argument
		// is a fixed label.
		elements.add(new PageElement(MyResources.StringResources.CGU,"Legal notices", new SlideFeedProfile(this, "LEGAL_NOTICES")));
		return elements;
	}
	
	@Override
	public String getTitle() {
		return MyResources.StringResources.LEGAL_NOTICES;
	}
	
	public boolean canBeReload() {
		return false;
	}

}
