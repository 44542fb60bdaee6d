/* Stand-in for the framework's "My space" action, which can't be had: the app's subclass builds the dialog. */
package com.galrolix.framework.controller;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.utils.Resources;

import java.util.List;

public abstract class NotificationCenterTask extends Task<Void> {

    public NotificationCenterTask(BaseActivity context, ProfileSummary profileSummary) {
        super(context);
    }

    public NotificationCenterTask(BaseActivity context, Long profileId) {
        super(context);
    }

    public NotificationCenterTask(BaseActivity context, String otherTarget) {
        super(context);
    }

    @Override
    public Void executeTask() {
        generateDialog();
        return null;
    }

    protected abstract void generateDialog();

    /** Adds the entry that opens the conversations. */
    protected void addMessageItem(List<String> items) {
        items.add(Resources.StringResources.MESSAGES);
    }
}
