/* Stand-in for the framework's resource cell, which can't be had: the name and the resource's address. */
package com.galrolix.framework.adapter.cell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.ProfileSummary;

public class ProfileResourceCell extends ProfileFullCell {

    public ProfileResourceCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        super(context, inflater, parent, imageModel, bundle);
    }

    @Override
    protected String generateSecondText(ProfileSummary item) {
        return item.getWebsite();
    }
}
