/* Stand-in for the framework's plain profile header, which can't be had: the profile's name. */
package com.galrolix.framework.ActionHeader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.Profile;

public class ProfileHeaderSimple extends LinearLayout implements IActionHeader, IProfileHeader {

    private final TextView name;

    public ProfileHeaderSimple(Context context) {
        super(context);
        addView(name = GalrolixTextView.create(context, null, true));
    }

    @Override
    public void bind(BaseFragment<?> fragment) {
    }

    @Override
    public void bindProperties(Profile profile, Drawable drawable, Boolean httpImage, ImageModel model) {
        name.setText(profile.getDisplayName());
    }
}
