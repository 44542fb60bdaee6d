/*
 * Stand-in for the framework's place screen, which can't be had: the type's configured header,
 * the quick access bar hook (bindQuickAccessBar), then bindPlaceHeader (album and information
 * blocs), then the profile's feed.
 */
package com.galrolix.framework.fragment;

import com.galrolix.framework.ActionHeader.AlbumSliderHeader;
import com.galrolix.framework.component.ProfileInfoView;

public class PlaceFragment extends FeedFragmentBase {

    private AlbumSliderHeader albumSliderHeader;

    @Override
    public void init() {
        super.init();
        initPlaceHeader();
    }

    protected void initPlaceHeader() {
        albumSliderHeader = new AlbumSliderHeader(getBaseActivity());
        profileInfoView = new ProfileInfoView(getBaseActivity(), getImageModel());
    }

    @Override
    protected void bindHeaders() {
        profileHeaders.clear();
        setProfileHeader();
        bindQuickAccessBar();
        bindPlaceHeader();
    }

    /** A place has no quick access bar of its own; a subclass may add one. */
    protected void bindQuickAccessBar() {
    }

    public void bindPlaceHeader() {
        bindAlbumSliderHeader();
        bindProfileInfoView();
    }

    /** Shows the album when the profile has pictures. */
    protected void bindAlbumSliderHeader() {
        if (profile.getMedias() == null || profile.getMedias().isEmpty()) return;
        albumSliderHeader.bind(this);
        albumSliderHeader.bindProperties(profile, getImageModel());
        addScrollableHeader(albumSliderHeader);
    }
}
