/*
 * Builds a one-tab pager that lists profiles of the location type, with search shown, under the
 * locations title. The base class provides the pager and asks getPageElements for its tabs.
 * onCreateView only sets the standard navigation style after the base view exists, and reload is
 * reported as unavailable.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.echonice.main.MyApp;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.ProfileListViewKey;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.SlidePagerFragment;

import java.util.ArrayList;
import java.util.List;

public class LocationsFragmentIntegration extends SlidePagerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // initialize navigation
        getBaseActivity().setTypeNavigationConfiguration(
                NavigationConfiguration.TypeNavigationConfiguration.STANDARD);

        return view;
    }

    @Override
    public boolean canBeReload() {
        // False tells the base class this list is not reloadable.
        return false;
    }


    @Override
    protected List<PageElement> getPageElements() {
        List<PageElement> pageElements = new ArrayList<>();

        //Location
        ProfileListViewKey locationList = new ProfileListViewKey(MyApp.PROFILE_LIST_LOCATIONS, MyApp.PROFILE_TYPE_LOCATION, this);


        // Search is turned on before the list is added, so the tab starts with the search field
        // present.
        locationList.setShowSearch(true);
        // The tab label uses the same string as getTitle, so both read the same.
        pageElements.add(new PageElement(MyResources.StringResources.LOCATIONS, "Locations", locationList));

        return pageElements;
    }

    @Override
    public String getTitle() {
        return MyResources.StringResources.LOCATIONS;
    }

}
