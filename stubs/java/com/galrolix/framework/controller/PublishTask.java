/*
 * Stand-in for the framework's publish action, which can't be had: a dialog of post kinds, each
 * opening the post editor (SendPostFragment) for the target. Cancelling the dialog runs
 * onCancelListener, which tells the task's listener.
 */
package com.galrolix.framework.controller;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.fragment.SendPostFragment;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

public class PublishTask extends Task<Void> {

    private final Long targetId;
    private final String otherTarget;

    protected DialogInterface.OnCancelListener onCancelListener = dialog -> {
        if (listener != null) listener.onCancel();
    };

    public PublishTask(BaseActivity context, ProfileSummary target) {
        this(context, target == null ? null : target.getProfileId());
    }

    public PublishTask(BaseActivity context, Long targetId) {
        super(context);
        this.targetId = targetId;
        this.otherTarget = null;
    }

    public PublishTask(BaseActivity context, String otherTarget) {
        super(context);
        this.targetId = null;
        this.otherTarget = otherTarget;
    }

    public Long getTargetId() {
        return targetId;
    }

    @Override
    public Void executeTask() throws Exception {
        generateDialog();
        return null;
    }

    protected void generateDialog() {
        String[] types = {GalrolixApp.POST_TYPE_STATUS, GalrolixApp.POST_TYPE_DISCUSSION};
        AlertDialog dialog = Util.createListDialog(getContext(), Resources.StringResources.PUBLISH,
                new String[]{Resources.StringResources.FEEDS_HEADER_STATUS, Resources.StringResources.DISCUSSIONS},
                (d, which) -> BaseActivity.showActivityForResult(getContext(),
                        SendPostFragment.createFragment(targetId, null, null, types[which], null), 90));
        dialog.setOnCancelListener(onCancelListener);
        dialog.show();
    }
}
