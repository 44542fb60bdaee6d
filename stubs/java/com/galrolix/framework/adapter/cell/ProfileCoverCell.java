/* Stand-in for the framework's cover cell, which can't be had: the profile's picture and name. */
package com.galrolix.framework.adapter.cell;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.v2.imageloader.ImageLoader;

public class ProfileCoverCell extends ProfileBaseCell {

    private final ImageView picture;
    private final TextView name;

    public ProfileCoverCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        super(context, inflater, parent, imageModel, bundle);
        view.addView(picture = new ImageView(context));
        view.addView(name = GalrolixTextView.create(context, null, true));
    }

    @Override
    public void bind(ProfileSummary item) {
        super.bind(item);
        name.setText(item.getDisplayName());
        ImageLoader.getInstance().load(item.getThumbnailUri(), context, new ImageLoader.ImageLoaderListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinished(BitmapDrawable bitmap) {
                picture.setImageDrawable(bitmap);
            }
        });
    }
}
