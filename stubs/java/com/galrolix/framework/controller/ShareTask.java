/* Stand-in for the framework's share action, which can't be had: an ACTION_SEND chooser with the profile's name and website. */
package com.galrolix.framework.controller;

import android.content.Intent;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.model.vo.Profile;

public class ShareTask extends Task<Void> {

    private final Profile profile;
    private final String message;

    public ShareTask(BaseActivity context, Profile profile, String message, boolean withPicture) {
        super(context);
        this.profile = profile;
        this.message = message;
    }

    @Override
    public Void executeTask() {
        StringBuilder text = new StringBuilder(message == null ? "" : message + "\n").append(profile.getDisplayName());
        if (profile.getWebsite() != null) text.append("\n").append(profile.getWebsite());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, profile.getDisplayName()).putExtra(Intent.EXTRA_TEXT, text.toString());
        getContext().startActivity(Intent.createChooser(send, profile.getDisplayName()));
        return null;
    }
}
