/*
 * A header view that shows a group profile's display name, optional profile name and thumbnail
 * picture. The constructor inflates the layout into this view and looks up the three child views,
 * which bindProperties later fills from a Profile. The picture style comes from the profile-type
 * configuration that ProfileModel returns, and the image arrives asynchronously through
 * ImageLoader.
 */
package com.galrolix.echonice.ActionHeader;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.galrolix.echonice.R;
import com.galrolix.framework.ActionHeader.IActionHeader;
import com.galrolix.framework.ActionHeader.IProfileHeader;
import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.component.IWebImageControl;
import com.galrolix.framework.component.ImagePictoView;
import com.galrolix.framework.configuration.ProfileTypeConfiguration;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.ProfileModel;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.utils.StringTools;
import com.galrolix.framework.v2.imageloader.ImageLoader;

public class ProfileGroupHeaderCCI extends RelativeLayout implements IWebImageControl, IProfileHeader, IActionHeader {

    protected GalrolixTextView tvDisplayName;
    protected GalrolixTextView tvProfileName;

    private BaseFragment<?> mFragment;

    protected ImagePictoView wivProfile;

    public ProfileGroupHeaderCCI(Context context) {
        this(context, null);
    }

    /**
     * Inflating with attachToRoot true makes this view the parent of the inflated children, so the
     * findViewById lookups below only find them after this call.
     */
    public ProfileGroupHeaderCCI(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_group_header_cci, this, true);

        wivProfile = (ImagePictoView) findViewById(R.id.wivProfile);
        tvDisplayName = (GalrolixTextView) findViewById(R.id.tvDisplayName);
        tvProfileName = (GalrolixTextView) findViewById(R.id.tvProfileName);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        wivProfile.setImageDrawable(drawable);
    }

    @Override
    public void bind(BaseFragment<?> pFragment) {
        mFragment = pFragment;
    }

    @Override
    public void bindProperties(Profile profile, Drawable bitmapDrawable, Boolean httpImage, ImageModel model) {
        if (profile == null) {
            return;
        }

        tvDisplayName.setText(profile.getDisplayName());
        String profileName = profile.getProfileName();
        // A null or empty name skips the update, so a view bound to another profile earlier keeps
        // that profile's name text.
        if (!StringTools.stringIsEmpty(profileName))
            tvProfileName.setText(profileName);

        ProfileTypeConfiguration profileTypeConfiguration = ProfileModel.getInstance()
                .getProfileTypeConfigurationFromProfile(profile);

        // The picto configuration is applied before the load starts, so it is already in place
        // when onFinished sets the loaded bitmap.
        wivProfile.applyPictoConf(profileTypeConfiguration
                .getPictoConfiguration());
        ImageLoader.getInstance().load(profile.getThumbnailUri(),
                getContext(),
                new ImageLoader.ImageLoaderListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinished(BitmapDrawable bitmap) {
                        wivProfile.setImageDrawable(bitmap);
                    }
                });
    }
}
