/* Stand-in for the framework's style settings, which can't be had; look settings are only kept. */
package com.galrolix.framework.configuration;

public class StyleConfiguration {

    private StyleFeedConfiguration styleFeedConfiguration;

    public void setStyleFeedConfiguration(StyleFeedConfiguration styleFeedConfiguration) {
        this.styleFeedConfiguration = styleFeedConfiguration;
    }
}
