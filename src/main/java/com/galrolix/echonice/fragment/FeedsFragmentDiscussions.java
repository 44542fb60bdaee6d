/*
 * Lists discussion posts across groups. The navigation type is "ALL_DISCUSSIONS", and its right
 * button starts a new discussion that is not tied to any given target. The feed source is the
 * "v2-feed" key filtered to the discussion post type. The other source arguments, such as "GROUP"
 * and section-style dates, are passed unchanged to the parent.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.echonice.controller.PublishTaskDiscussion;
import com.galrolix.echonice.main.MyApp;
import com.galrolix.framework.adapter.FeedItemAdapter;
import com.galrolix.framework.fragment.FeedFragmentBase;
import com.galrolix.framework.fragment.FeedsFragment;
import com.galrolix.framework.utils.Resources;

public class FeedsFragmentDiscussions extends FeedsFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		rightButtonAction = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The (Long) cast on null picks the PublishTaskDiscussion constructor overload
				// that takes a Long, so no target id is given.
				new PublishTaskDiscussion(getBaseActivity(), (Long) null).executeAsync(null);
			}
		};
		getBaseActivity().setTypeNavigationConfiguration("ALL_DISCUSSIONS");
		return view;
	}
	
	@Override
	public void initSource() {
		// The String array holds one post type, so only discussion posts are requested.
		super.initSource("v2-feed", false, true, true, false, new String[] {MyApp.POST_TYPE_DISCUSSION}, null, "GROUP", FeedItemAdapter.FeedDatetimeType.Section, false, null, FeedFragmentBase.Type.FEEDS);
	}
	
	@Override
	public String getTitle() {
		return Resources.StringResources.DISCUSSIONS;
	}
}
