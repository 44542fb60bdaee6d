/* Stand-in for the framework's album screen, which can't be had: a profile's pictures. */
package com.galrolix.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.framework.component.GalleryView;
import com.galrolix.framework.utils.Resources;

public class AlbumFragment extends BaseFragment<Void> {

    public static AlbumFragment createFragment(Long profileId) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle parameter = new Bundle();
        parameter.putLong(FeedFragmentBase.PROFILE_ID, profileId);
        fragment.setParameter(parameter);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GalleryView gallery = new GalleryView(this, getParameter().getLong(FeedFragmentBase.PROFILE_ID), false);
        gallery.load();
        return gallery;
    }

    @Override
    public String getTitle() {
        return Resources.StringResources.GALERY;
    }
}
