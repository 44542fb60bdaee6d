/*
 * Shows a pager with a single Documents tab that lists the profiles under key "DOCUMENTS", titled
 * with the localised DOCUMENTS string. It switches the activity to standard navigation whenever
 * its view is created.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.ProfileListViewKey;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.SlidePagerFragment;

import java.util.ArrayList;
import java.util.List;

public class UsefulLinksFragmentIntegration extends SlidePagerFragment {

    // Override

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        
        // Set after the base view is built, on every onCreateView call.
        getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);

        return view;
    }

    @Override
    protected List<PageElement> getPageElements() {

        List<PageElement> pageElements = new ArrayList<>();

        // This key string selects the profile list shown in the only tab.
        ProfileListViewKey documentsKey = new ProfileListViewKey("DOCUMENTS", this);

        pageElements.add(new PageElement(MyResources.StringResources.DOCUMENTS, "Documents", documentsKey));

        return pageElements;
    }

    @Override
    public String getTitle() {
        return MyResources.StringResources.DOCUMENTS;
    }

    @Override
    public boolean canBeReload() {
        return false;
    }
}
