/*
 * Configures the month-based event programme so that tabs scroll, only subscribed events are used,
 * and every page list is switched to the user's own events.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;

import com.galrolix.framework.component.ProfileListViewEvents;
import com.galrolix.framework.component.SlidingTabLayout;
import com.galrolix.framework.fragment.ProgrammationEventMonthFragment;
import com.galrolix.framework.fragment.SlidePagerFragment;

import java.util.List;

public class ProgrammationFragmentIntegration extends ProgrammationEventMonthFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Both settings are applied after the base onCreate has run.
		super.onCreate(savedInstanceState);

		setSlidingTabLayoutMode(SlidingTabLayout.SlidingTabLayoutMode.SCROLL);
		setSubscribedOnly(true);
	}

	@Override
	protected List<SlidePagerFragment.PageElement> getPageElements() {
		List<SlidePagerFragment.PageElement> elements = super.getPageElements();
		
		// Each page view in the base list must be a ProfileListViewEvents, because it is cast
		// without a check before setMyEvents(true) is called.
		for (SlidePagerFragment.PageElement element : elements) {
			((ProfileListViewEvents) element.getPageView()).setMyEvents(true);
		}
		return elements;
	}
}
