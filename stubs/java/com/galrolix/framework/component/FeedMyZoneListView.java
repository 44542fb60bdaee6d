/* Stand-in for the framework's zone feed page, which can't be had: a feed page. */
package com.galrolix.framework.component;

import com.galrolix.framework.adapter.FeedItemAdapter;
import com.galrolix.framework.fragment.FeedFragmentBase;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.vo.Action;

public class FeedMyZoneListView extends FeedListView {

    public FeedMyZoneListView(SlidePagerFragment fragment, String key, Boolean showHeader, Boolean showFooter, Boolean showAvatar,
                              Boolean showDividerChild, String[] filterTags, String[] filterCategories, String specifiedMinDate,
                              FeedItemAdapter.FeedDatetimeType showTimesDateGroup, Boolean isSearchUri,
                              Action.ActionType actionRemoteOrLocal, FeedFragmentBase.Type type) {
        super(fragment, key, filterTags, showTimesDateGroup);
    }
}
