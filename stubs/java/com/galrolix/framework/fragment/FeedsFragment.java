/* Stand-in for the framework's feed screen, which can't be had: a feed without a profile ("v2-feed" unless initSource says otherwise). */
package com.galrolix.framework.fragment;

public class FeedsFragment extends FeedFragmentBase {
}
