/* Stand-in for the framework's small event cell, which can't be had: an event cell without participants. */
package com.galrolix.framework.adapter.cell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.model.ImageModel;

public class ProfileEventCell extends ProfileProgrammationEventCell {

    public ProfileEventCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        super(context, inflater, parent, imageModel, bundle);
    }
}
