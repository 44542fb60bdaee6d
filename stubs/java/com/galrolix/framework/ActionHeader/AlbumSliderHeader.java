/* Stand-in for the framework's album header, which can't be had: the profile's pictures. */
package com.galrolix.framework.ActionHeader;

import android.content.Context;
import android.widget.LinearLayout;

import com.galrolix.framework.component.GalleryView;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.Profile;

public class AlbumSliderHeader extends LinearLayout implements IActionHeader {

    public AlbumSliderHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public void bind(BaseFragment<?> fragment) {
    }

    public void bindProperties(Profile profile, ImageModel model) {
        removeAllViews();
        GalleryView.addPictures(this, profile.getMedias());
    }
}
