/* Stand-in for the framework's user cell, which can't be had: a profile cell. */
package com.galrolix.framework.adapter.cell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.model.ImageModel;

public class ProfileUserCell extends ProfileFullCell {

    public ProfileUserCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        super(context, inflater, parent, imageModel, bundle);
    }

    public ProfileUserCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle,
                           boolean displayIconFollowProfile) {
        super(context, inflater, parent, imageModel, bundle, displayIconFollowProfile);
    }
}
