/*
 * Plugs ProfileListEventFragment into the app without adding any pager pages of its own.
 */
package com.galrolix.echonice.fragment;

import com.galrolix.framework.fragment.ProfileListEventFragment;
import com.galrolix.framework.fragment.SlidePagerFragment;

import java.util.ArrayList;
import java.util.List;

public class ProfileListEventFragmentIntegration extends ProfileListEventFragment{

	@Override
	protected List<SlidePagerFragment.PageElement> getPageElements() {
		// Each call returns a new empty list, so this class contributes no pages.
		return new ArrayList<SlidePagerFragment.PageElement>();
	}

}
