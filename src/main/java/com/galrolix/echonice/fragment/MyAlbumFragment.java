/*
 * Gallery screen with one camera-pictogram tab that holds a gallery view, and a right-hand button
 * that starts a publish task. onCreateView builds the base view, assigns rightButtonAction, then
 * switches the activity to the gallery navigation style. All of this happens before the view is
 * returned.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.echonice.controller.PublishTaskIntegration;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.GalleryView;
import com.galrolix.framework.component.PictoCollection;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.SlidePagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My Album
 */
public class MyAlbumFragment extends SlidePagerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The listener is reassigned on every onCreateView call and replaces any earlier one held
        // in the inherited field.
        rightButtonAction = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast gives the bare null the type Long, which fixes which constructor
                // overload it matches. Null is also what executeAsync receives.
                new PublishTaskIntegration(getBaseActivity(), (Long) null).executeAsync(null);
            }
        };


        // initialize navigation
        getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.GALLERY);

        return view;
    }

    @Override
    protected List<PageElement> getPageElements() {
        List<PageElement> pageElement = new ArrayList<>();
        GalleryView galleryView = new GalleryView(this, null, false);

        // One element is added, so the pager has a single tab.
        pageElement.add(new PageElement(PageElementType.PICTO, PictoCollection.CAMERA, "Gallery", galleryView));

        return pageElement;
    }

    @Override
    public String getTitle() {
        return MyResources.StringResources.GALLERY;
    }
}
