/*
 * User cell that rebuilds the second line from the location profile name and the profile name. All
 * other binding comes from ProfileUserCell.
 */
package com.galrolix.echonice.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.adapter.cell.ProfileUserCell;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.ProfileSummary;

public class UserCell extends ProfileUserCell {

    public UserCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        super(context, inflater, parent, imageModel, bundle);
    }

    public UserCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle, boolean displayIconFollowProfile) {
        super(context, inflater, parent, imageModel, bundle, displayIconFollowProfile);
    }

    /**
     * Builds "Location - Profile", e.g. "NICE" and "Centre" give "Nice - Centre". With no profile
     * name, the result is just the location; with no location, just the profile name.
     */
    @Override
    protected String generateSecondText(ProfileSummary item) {

        String name = item.getLocationProfileName();
        // A null location name throws on toLowerCase and stays null. An empty name throws on
        // substring and stays "", which then takes the combined branch and gives, for example, " -
        // Centre".
        try {
            name = name.toLowerCase();
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
        } catch (Exception e) {
            // Ignore
        }

        String location = "";
        // With no location, the result is the profile name alone, which may itself be null.
        if (name == null) {
            location = item.getProfileName();
        } else if (item.getProfileName() != null) {
            location = name + " - " + item.getProfileName();
        } else {
            location = name;
        }
        return location;
    }
}
