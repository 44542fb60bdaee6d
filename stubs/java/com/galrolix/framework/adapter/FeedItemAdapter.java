/* Stand-in for the framework's feed adapter, which can't be had: only its date display kinds are named by the app. */
package com.galrolix.framework.adapter;

public class FeedItemAdapter {

    public enum FeedDatetimeType {
        Section
    }
}
