/* Stand-in for the framework's content feed page, which can't be had: the posts of a feed key or of a profile's feed. */
package com.galrolix.framework.component;

import com.galrolix.framework.adapter.FeedItemAdapter;
import com.galrolix.framework.fragment.SlidePagerFragment;

public class FeedContentListView extends FeedListView {

    public FeedContentListView(SlidePagerFragment fragment, String key, boolean withHeader) {
        super(fragment, key, null, FeedItemAdapter.FeedDatetimeType.Section);
    }

    public FeedContentListView(SlidePagerFragment fragment, Long profileId, boolean withHeader) {
        this(fragment, profileFeed(profileId), withHeader);
    }
}
