/*
 * Profile feed list for a slide pager. Each constructor passes its arguments unchanged to
 * FeedProfileListView. The only change in behaviour is that applyMargin is overridden to do
 * nothing.
 */
package com.galrolix.echonice.component;

import com.galrolix.framework.adapter.FeedItemAdapter;
import com.galrolix.framework.component.FeedProfileListView;
import com.galrolix.framework.fragment.FeedFragmentBase;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.vo.Action;

public class SlideFeedProfile extends FeedProfileListView {

	/**
	 * Subtitle plus the datetime grouping mode for the feed.
	 */
	public SlideFeedProfile(SlidePagerFragment baseFragment, String subtitle, FeedItemAdapter.FeedDatetimeType feedType) {
		super(baseFragment, subtitle, feedType);
	}

	public SlideFeedProfile(SlidePagerFragment baseFragment, String subtitle) {
		super(baseFragment, subtitle);
	}

	/**
	 * Full form: header, footer, avatar and divider switches, tag and category filters, minimum
	 * date, date grouping, search-URI flag, remote-or-local action type, and feed type, all
	 * forwarded in this order.
	 */
	public SlideFeedProfile(SlidePagerFragment baseFragment, String subtitle, Boolean showHeader, Boolean showFooter, Boolean showAvatar, Boolean showDividerChild, String[] filterTags, String[] filterCategories, String specifiedMinDate, FeedItemAdapter.FeedDatetimeType showTimesDateGroup, Boolean isSearchUri, Action.ActionType actionRemoteOrLocal, FeedFragmentBase.Type type) {
		super(baseFragment, subtitle, showHeader, showFooter, showAvatar, showDividerChild, filterTags, filterCategories, specifiedMinDate, showTimesDateGroup, isSearchUri, actionRemoteOrLocal, type);
	}

	/**
	 * Builds the list for a single profile, given its id.
	 */
	public SlideFeedProfile(SlidePagerFragment baseFragment, Long idProfile) {
		super(baseFragment, idProfile);
	}

	// No margin for this list
	@Override
	protected void applyMargin() {
	}
	
	
}
