/*
 * Stand-in for the framework's cover header, which can't be had: the profile's picture and name,
 * and a follow button when setCanBeFollowed; a tap on it runs onClickAction(), which follows the
 * profile or leaves it. The cover's ratio is only kept.
 */
package com.galrolix.framework.ActionHeader;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.component.IWebImageControl;
import com.galrolix.framework.controller.SetFriendshipTask;
import com.galrolix.framework.dao.entity.SubscriptionStatus;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.v2.imageloader.ImageLoader;

public class ProfileHeaderCover extends LinearLayout implements IActionHeader, IProfileHeader, IWebImageControl {

    private final ImageView picture;
    private final TextView name;
    private final TextView follow;
    private final float ratio;
    private boolean canBeFollowed;
    protected Profile profile;
    protected BaseFragment<?> fragment;

    public ProfileHeaderCover(Context context) {
        this(context, null, 1f);
    }

    public ProfileHeaderCover(Context context, float ratioReal) {
        this(context, null, ratioReal);
    }

    public ProfileHeaderCover(Context context, AttributeSet attrs) {
        this(context, attrs, 1f);
    }

    public ProfileHeaderCover(Context context, AttributeSet attrs, float ratioReal) {
        super(context, attrs);
        ratio = ratioReal;
        setOrientation(VERTICAL);
        addView(picture = new ImageView(context));
        addView(name = GalrolixTextView.create(context, null, true));
        addView(follow = GalrolixTextView.create(context, null, true));
        follow.setPadding(0, 16, 0, 16);
        follow.setOnClickListener(v -> onClickAction());
    }

    public void setCanBeFollowed(boolean canBeFollowed) {
        this.canBeFollowed = canBeFollowed;
    }

    @Override
    public void bind(BaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindProperties(Profile profile, Drawable drawable, Boolean httpImage, ImageModel model) {
        this.profile = profile;
        name.setText(profile.getDisplayName());
        if (drawable != null) {
            setImageDrawable(drawable);
        } else {
            ImageLoader.getInstance().load(profile.getThumbnailUri(), getContext(), new ImageLoader.ImageLoaderListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinished(BitmapDrawable bitmap) {
                    setImageDrawable(bitmap);
                }
            });
        }
        follow.setVisibility(canBeFollowed ? View.VISIBLE : View.GONE);
        showFollowState();
    }

    private void showFollowState() {
        follow.setText(profile.getSubscriptionStatus() == SubscriptionStatus.YES
                ? Resources.StringResources.UNFOLLOW : Resources.StringResources.FOLLOW);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        picture.setImageDrawable(drawable);
    }

    protected void onClickAction() {
        if (SetFriendshipTask.toggle(profile, (BaseActivity) getContext())) showFollowState();
    }
}
