/*
 * A profile header view showing a profile's picture, names and action buttons, whose click
 * behaviour depends on whether the profile is the current user. The constructor inflates the
 * layout and caches every child view. bind stores the hosting fragment, and bindProperties then
 * fills the views and installs click listeners that open fragments through that fragment's
 * activity. The itsMe flag, set on each bindProperties call, is shared by the listeners, so at
 * click time it reflects the last bound profile. Follow clicks start a SetFriendshipTask whose
 * success listener toggles the profile's subscription state and refreshes the label through
 * setFollowState.
 */
package com.galrolix.echonice.ActionHeader;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrolix.echonice.R;
import com.galrolix.framework.ActionHeader.IActionHeader;
import com.galrolix.framework.ActionHeader.IProfileHeader;
import com.galrolix.framework.activity.PhotosViewerActivity;
import com.galrolix.framework.component.IWebImageControl;
import com.galrolix.framework.component.ImagePictoView;
import com.galrolix.framework.component.PictoCollection;
import com.galrolix.framework.component.PictoView;
import com.galrolix.framework.configuration.ProfileTypeConfiguration;
import com.galrolix.framework.controller.SetFriendshipTask;
import com.galrolix.framework.controller.Task;
import com.galrolix.framework.dao.entity.SubscriptionStatus;
import com.galrolix.framework.fragment.AlbumFragment;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.fragment.FeedProfileFragment;
import com.galrolix.framework.fragment.MyInformationFragment;
import com.galrolix.framework.fragment.SettingsFragment;
import com.galrolix.framework.fragment.TalkBookFragment;
import com.galrolix.framework.fragment.TalkFragment;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.ProfileModel;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.service.ro.FriendshipRO;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;
import com.galrolix.framework.v2.imageloader.ImageLoader;

public class ProfileHeaderCCI extends RelativeLayout implements IWebImageControl, IProfileHeader, IActionHeader {

    /**
     * Recomputed on every bindProperties call and read by the click listeners when they fire, not
     * when they are created.
     */
    private boolean itsMe = false;
    /**
     * Set by bind. The listeners dereference it on click, so bind must have been called before the
     * user can tap anything.
     */
    protected BaseFragment<?> fragment;

    private TextView tvDisplayName;
    private TextView tvParentDisplayName;
    private TextView tvProfileName;

    private LinearLayout llMessage;

    private TextView tvFollow;
    private PictoView ivFollow;
    protected LinearLayout llFollow;

    private LinearLayout rlBtSettings;
    private PictoView pvBtSettings;
    private TextView tvBtSettings;

    private LinearLayout rlBtCall;
    private PictoView pvBtCall;
    private TextView tvBtCall;

    private ImagePictoView wivProfile;

    public ProfileHeaderCCI(Context context) {
        this(context, null);
    }

    /**
     * The inflate call must come before the lookups, since the child views exist only once the
     * layout is attached to this view.
     */
    public ProfileHeaderCCI(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_header_cci, this, true);

        tvDisplayName = (TextView) findViewById(R.id.tvDisplayName);

        wivProfile = (ImagePictoView) findViewById(R.id.wivProfile);

        tvProfileName = (TextView) findViewById(R.id.tvProfileName);

        tvParentDisplayName = (TextView) findViewById(R.id.tvParentDisplayName);

        llMessage = (LinearLayout) findViewById(R.id.llMessage);
        tvFollow = (TextView) findViewById(R.id.tvFollow);
        ivFollow = (PictoView) findViewById(R.id.ivFollow);
        llFollow = (LinearLayout) findViewById(R.id.llFollow);
        rlBtSettings = (LinearLayout) findViewById(R.id.rlBtSettings);
        pvBtSettings = (PictoView) findViewById(R.id.pvBtSettings);
        tvBtSettings = (TextView) findViewById(R.id.tvBtSettings);
        rlBtCall = (LinearLayout) findViewById(R.id.rlBtCall);
        pvBtCall = (PictoView) findViewById(R.id.pvBtCall);
        tvBtCall = (TextView) findViewById(R.id.tvBtCall);
    }

    @Override
    public void bindProperties(Profile profile, Drawable bitmapDrawable, final Boolean httpImage, ImageModel model) {
        if (profile == null)
            return;

        itsMe = ProfileModel.getInstance().isMe(profile.getProfileId());
        // Without a supplied drawable, the picture is loaded by thumbnail URI after applying the
        // picto style for the profile type from the app configuration. A supplied drawable is
        // shown directly and skips both.
        if (bitmapDrawable == null) {
            ProfileTypeConfiguration profileTypeConfiguration = GalrolixApp
                    .getInstance().getConfiguration().getProfileTypeConfiguration(
                            profile.getType());
            wivProfile.applyPictoConf(profileTypeConfiguration
                    .getPictoConfiguration());
            ImageLoader.getInstance().load(profile.getThumbnailUri(),
                    getContext(), new ImageLoader.ImageLoaderListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinished(BitmapDrawable bitmap) {
                            wivProfile.setImageDrawable(bitmap);
                        }
                    });
        } else {
            wivProfile.setImageDrawable(bitmapDrawable);
        }

        // Only pictures that are not rounded get the border background; rounded ones are left as
        // they are.
        if (!wivProfile.isRounded()) {
            wivProfile.setBackgroundResource(R.drawable.profile_border);
        }

        tvDisplayName.setText(profile.getDisplayName());

        // The parent and profile-name rows are hidden with GONE when absent so they take no space.
        // Each branch also sets visibility explicitly, because the view may have been bound
        // before.
        if (profile.getParent() != null) {
            tvParentDisplayName.setText(profile.getParent().getDisplayName());
            tvParentDisplayName.setVisibility(View.VISIBLE);
        } else {
            tvParentDisplayName.setVisibility(View.GONE);
        }

        if (profile.getProfileName() != null) {
            tvProfileName.setText(profile.getProfileName());
            tvProfileName.setVisibility(View.VISIBLE);
        } else {
            tvProfileName.setVisibility(View.GONE);
        }

        // The user's own profile opens the talk book; another profile opens a talk fragment
        // carrying its id under the key profileID.
        llMessage.setVisibility(View.VISIBLE);
        llMessage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itsMe) {
                    TalkBookFragment talkBookFragment = new TalkBookFragment();
                    fragment.getBaseActivity().showFragment(talkBookFragment,
                            true,
                            true);
                } else {
                    TalkFragment talkFragment = new TalkFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("profileID",
                            profile.getProfileId());
                    talkFragment.setParameter(bundle);
                    fragment.getBaseActivity().showFragment(talkFragment,
                            true,
                            true);
                }
            }
        });
        // Shared by both follow branches below. On success it flips the local status from whatever
        // it was: any status other than YES becomes YES, and YES becomes NO, matching the request
        // that was sent. Errors and cancels leave both the status and the label unchanged.
        Task.ITaskListener<Void> listenerFollow = new Task.ITaskListener<Void>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Void result) {
                // Toggle the local subscription state once the server call succeeded
                if (profile.getSubscriptionStatus() != SubscriptionStatus.YES) {
                    profile.setSubscribed(true);
                    profile.setSubscriptionStatus(SubscriptionStatus.YES);
                } else {
                    profile.setSubscribed(false);
                    profile.setSubscriptionStatus(SubscriptionStatus.NO);
                }
                setFollowState(profile.getSubscriptionStatus());
                // Only a FeedProfileFragment host is told to rebind its subscription headers;
                // other hosts get no notification.
                if (fragment instanceof FeedProfileFragment) {
                    ((FeedProfileFragment) fragment)
                            .rebindSubscriptionStatusHeaders();
                }
            }

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onCancel() {
            }
        };

            // For another profile, the full-size picture opens only when the cached profile exists
            // and has a non-empty original URL; otherwise the tap does nothing.
            wivProfile.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (itsMe) {
                        MyInformationFragment myInformationFragment = new MyInformationFragment();
                        fragment.getBaseActivity().showFragment(myInformationFragment,
                                true,
                                true);
                    } else {
                        Profile cachedProfile = ProfileModel.getInstance()
                                .getProfile(profile.getProfileId());
                        if (cachedProfile != null && !TextUtils.isEmpty(cachedProfile.getOriginalUrl())) {
                            PhotosViewerActivity.openPhotosViewerActivity(cachedProfile.getOriginalUrl(),
                                    Util.getCurrentActivity());
                        }
                    }

                }
            });

        llFollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The requested status is the opposite of the current one. For example, NO sends
                // YES with the boolean true, and YES sends NO with false.
                if (profile.getSubscriptionStatus() != SubscriptionStatus.YES) {
                    new SetFriendshipTask(profile.getProfileId().longValue(),
                            FriendshipRO.SubscriptionStatusRO.YES,
                            true, fragment.getBaseActivity()).executeAsync(listenerFollow);
                } else {
                    new SetFriendshipTask(profile.getProfileId().longValue(),
                            FriendshipRO.SubscriptionStatusRO.NO,
                            false,
                            fragment.getBaseActivity()).executeAsync(listenerFollow);
                }
                // This reads the status before the task finishes, so the label stays as it was
                // until onSuccess toggles it.
                setFollowState(profile.getSubscriptionStatus() == SubscriptionStatus.YES);
            }
        });
        // Sets the initial label from the stored status: YES shows UNFOLLOW, and any other value
        // shows FOLLOW.
        setFollowState(profile.getSubscriptionStatus());

        // The button reads settings for the user's own profile and message for others, while the
        // dialog it opens lists the same three entries in both cases.
        pvBtSettings.setChar(itsMe ? PictoCollection.SETTINGS : PictoCollection.ENVELOPE);
        tvBtSettings.setText(itsMe ? Resources.StringResources.SETTINGS : Resources.StringResources.MESSAGE);
        rlBtSettings.setVisibility(View.VISIBLE);
        rlBtSettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dialog positions map to the switch cases: 0 opens profile editing, 1 opens the
                // album of the bound profile, and 2 opens the settings; any other position does
                // nothing.
                Util.createListDialog(getContext(), new String[]{
                        Resources.StringResources.MODIFY_MY_PROFILE,
                        Resources.StringResources.GALERY,
                        Resources.StringResources.SETTINGS
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case 0:
                                MyInformationFragment information = new MyInformationFragment();
                                fragment.getBaseActivity().showFragment(information,
                                        true,
                                        true);
                                break;
                            case 1:
                                AlbumFragment galleryFragment = AlbumFragment
                                        .createFragment(profile
                                                .getProfileId());
                                fragment.getBaseActivity().showFragment(galleryFragment,
                                        true,
                                        true);
                                break;
                            case 2:
                                SettingsFragment settingsFragment = new SettingsFragment();
                                fragment.getBaseActivity().showFragment(settingsFragment,
                                        true,
                                        true);
                                break;

                            default:
                                break;
                        }

                    }
                }).show();
            }
        });

        // The call button shows only for another profile that has a phone. The listener is cleared
        // when the button is hidden, so a handler from a previous binding cannot fire.
        if (!profile.hasPhone() || itsMe) {
            rlBtCall.setVisibility(View.GONE);
            rlBtCall.setOnClickListener(null);
        } else {
            rlBtCall.setVisibility(View.VISIBLE);
            rlBtCall.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The phone number is read from the cached profile at click time, or from the
                    // bound profile when the cache has no entry for it.
                    Profile cachedProfile = ProfileModel.getInstance().getProfile(profile.getProfileId());
                    Util.makePhoneDial((cachedProfile != null ? cachedProfile : profile).getPhone());
                }
            });
        }
        // Both branches hide the follow row. For another profile the settings button is hidden
        // too, overriding the VISIBLE set above, so that button stays visible only for the current
        // user.
        if (itsMe) {
            llFollow.setVisibility(View.GONE);
        } else {
            llFollow.setVisibility(View.GONE);
            rlBtSettings.setVisibility(View.GONE);
        }
    }

    @Override
    public void setImageDrawable(Drawable bitmapDrawable) {
        wivProfile.setImageDrawable(bitmapDrawable);
    }

    @Override
    public void bind(BaseFragment<?> pFragment) {
        fragment = pFragment;
    }

    /**
     * Maps a status to the boolean overload; null and every value other than YES count as not
     * following.
     */
    public void setFollowState(SubscriptionStatus subscriptionStatus) {
        if (subscriptionStatus == SubscriptionStatus.YES) {
            setFollowState(true);
        } else {
            setFollowState(false);
        }
    }

    /**
     * true means the user is already following, so the label offers UNFOLLOW; false offers FOLLOW.
     */
    public void setFollowState(boolean subscribe) {
        if (subscribe) {
            tvFollow.setText(Resources.StringResources.UNFOLLOW);
        } else {
            tvFollow.setText(Resources.StringResources.FOLLOW);
        }
    }
}
