/*
 * Displays a place in a ProfileFullCell layout. After the base binding, it rewrites the main line
 * in sentence case, greys the second line, and hides the follower count and the follow controls.
 */
package com.galrolix.echonice.component;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.adapter.cell.ProfileFullCell;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.ProfileSummary;

public class LocationCell extends ProfileFullCell {

    public LocationCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        super(context, inflater, parent, imageModel, bundle);
    }

    public LocationCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle, boolean displayIconFollowProfile) {
        super(context, inflater, parent, imageModel, bundle, displayIconFollowProfile);
    }

    @Override
    public void bind(ProfileSummary item) {
        super.bind(item);
        // Turns, for example, "NICE CENTRE" into "Nice centre". A null or empty display name
        // throws here; the exception is swallowed, so tvMain keeps the text super.bind gave it.
        try {
            String name = item.getDisplayName().toLowerCase();
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            tvMain.setText(name);
           } catch (Exception e) {
               // Ignore
           }
        // Runs after super.bind, so these settings replace whatever the base cell applied to these
        // views.
        tvSecond.setTextColor(Color.GRAY);
        tvFollower.setVisibility(View.GONE);
        llFunctionsFollow.setVisibility(View.GONE);
    }
    
    @Override
    protected String generateSecondText(ProfileSummary item) {
    	return item.getProfileName2();
    }

	
}
