/* Stand-in for the framework's profile opener, which can't be had: shows the fragment that the profile's type configures. */
package com.galrolix.framework.controller;

import android.os.Bundle;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.configuration.ProfileTypeConfiguration;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.fragment.FeedFragmentBase;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.model.ProfileModel;
import com.galrolix.framework.model.vo.Profile;

public class ShowProfileTask extends Task<Void> {

    private final Long profileId;
    private final Bundle extras;

    public ShowProfileTask(Long profileId, Bundle extras, BaseActivity context) {
        super(context);
        this.profileId = profileId;
        this.extras = extras;
    }

    @Override
    public Void executeTask() throws Exception {
        Profile profile = ProfileModel.getInstance().getProfile(profileId);
        if (profile == null) throw new IllegalArgumentException("No profile " + profileId);
        ProfileTypeConfiguration type = GalrolixApp.getInstance().getConfiguration().getProfileTypeConfiguration(profile.getType());
        if (type == null || type.getFragmentClass() == null) return null;
        BaseFragment<?> fragment = (BaseFragment<?>) type.getFragmentClass().getDeclaredConstructor().newInstance();
        Bundle parameter = extras == null ? new Bundle() : new Bundle(extras);
        parameter.putLong(FeedFragmentBase.PROFILE_ID, profileId);
        fragment.setParameter(parameter);
        getContext().showFragment(fragment, true, true);
        return null;
    }
}
