/* Stand-in for the framework's gallery page, which can't be had: a profile's pictures (the own profile's by default). */
package com.galrolix.framework.component;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.model.ProfileModel;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.v2.imageloader.ImageLoader;

import java.util.List;

public class GalleryView extends SlidePage {

    private final Long profileId;

    public GalleryView(BaseFragment<?> fragment, Long profileId, boolean editable) {
        super(fragment);
        this.profileId = profileId;
    }

    @Override
    public void load() {
        removeAllViews();
        Profile profile = ProfileModel.getInstance().getProfile(profileId != null ? profileId : Server.getInstance().getMeId());
        addPictures(this, profile == null ? null : profile.getMedias());
    }

    /** A count line, then one picture per address. */
    public static void addPictures(LinearLayout into, List<String> uris) {
        List<String> pictures = uris == null ? List.of() : uris;
        into.addView(GalrolixTextView.create(into.getContext(), pictures.size() + " " + Resources.StringResources.PICTURES, false));
        for (String uri : pictures) {
            ImageView picture = new ImageView(into.getContext());
            into.addView(picture);
            ImageLoader.getInstance().load(uri, into.getContext(), new ImageLoader.ImageLoaderListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinished(android.graphics.drawable.BitmapDrawable bitmap) {
                    picture.setImageDrawable(bitmap);
                }
            });
        }
    }
}
