/*
 * Stand-in for the framework's profile cell, which can't be had: the name (tvMain), a second line
 * (generateSecondText, the profile name by default), the subscriber count (tvFollower) and the
 * profile's functions (llFunctionsFollow).
 */
package com.galrolix.framework.adapter.cell;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;

public class ProfileFullCell extends ProfileBaseCell {

    protected final TextView tvMain;
    protected final TextView tvSecond;
    protected final TextView tvFollower;
    protected final LinearLayout llFunctionsFollow;

    public ProfileFullCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        this(context, inflater, parent, imageModel, bundle, false);
    }

    public ProfileFullCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle,
                           boolean displayIconFollowProfile) {
        super(context, inflater, parent, imageModel, bundle);
        view.addView(tvMain = GalrolixTextView.create(context, null, true));
        view.addView(tvSecond = GalrolixTextView.create(context, null, false));
        view.addView(tvFollower = GalrolixTextView.create(context, null, false));
        view.addView(llFunctionsFollow = new LinearLayout(context));
    }

    @Override
    public void bind(ProfileSummary item) {
        super.bind(item);
        tvMain.setText(item.getDisplayName());
        String second = generateSecondText(item);
        tvSecond.setText(second);
        tvSecond.setVisibility(TextUtils.isEmpty(second) ? View.GONE : View.VISIBLE);
        int followers = Server.getInstance().getSubscribers(item.getProfileId()).size();
        tvFollower.setText(followers + " " + Resources.StringResources.SUBSCRIBERS);
        tvFollower.setVisibility(followers == 0 ? View.GONE : View.VISIBLE);
        llFunctionsFollow.removeAllViews();
        if (item.getProfileFunctions() != null) {
            llFunctionsFollow.addView(GalrolixTextView.create(context, TextUtils.join(", ", item.getProfileFunctions()), false));
        }
        llFunctionsFollow.setVisibility(llFunctionsFollow.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    protected String generateSecondText(ProfileSummary item) {
        return item.getProfileName();
    }
}
