/* Stand-in for the framework's group screen, which can't be had: a profile screen on the GROUP bar. */
package com.galrolix.framework.fragment;

import com.galrolix.framework.configuration.navigation.NavigationConfiguration;

public class FeedGroupFragment extends FeedProfileFragment {

    @Override
    protected void initNavigation() {
        getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.GROUP);
    }
}
