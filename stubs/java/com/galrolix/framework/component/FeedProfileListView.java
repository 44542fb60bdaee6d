/*
 * Stand-in for the framework's profile feed page, which can't be had: a feed page (its subtitle
 * is the feed key, or a profile id's feed) that applyMargin pads once it is filled.
 */
package com.galrolix.framework.component;

import com.galrolix.framework.adapter.FeedItemAdapter;
import com.galrolix.framework.fragment.FeedFragmentBase;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.vo.Action;
import com.galrolix.framework.utils.Util;

public class FeedProfileListView extends FeedListView {

    public FeedProfileListView(SlidePagerFragment fragment, String subtitle, FeedItemAdapter.FeedDatetimeType feedType) {
        super(fragment, subtitle, null, feedType);
    }

    public FeedProfileListView(SlidePagerFragment fragment, String subtitle) {
        this(fragment, subtitle, FeedItemAdapter.FeedDatetimeType.Section);
    }

    public FeedProfileListView(SlidePagerFragment fragment, String subtitle, Boolean showHeader, Boolean showFooter,
                               Boolean showAvatar, Boolean showDividerChild, String[] filterTags, String[] filterCategories,
                               String specifiedMinDate, FeedItemAdapter.FeedDatetimeType showTimesDateGroup,
                               Boolean isSearchUri, Action.ActionType actionRemoteOrLocal, FeedFragmentBase.Type type) {
        super(fragment, subtitle, filterTags, showTimesDateGroup);
    }

    public FeedProfileListView(SlidePagerFragment fragment, Long idProfile) {
        this(fragment, profileFeed(idProfile));
    }

    @Override
    public void load() {
        super.load();
        applyMargin();
    }

    protected void applyMargin() {
        int margin = (int) Util.convertDpToPixel(8);
        setPadding(margin, margin, margin, margin);
    }
}
