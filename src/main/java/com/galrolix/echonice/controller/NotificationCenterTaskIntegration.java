/*
 * Shows the personal-space list dialog for the notification center task. generateDialog builds the
 * labels on the calling thread, then posts the dialog to the task activity's UI thread. Tapping
 * index 0 starts an asynchronous task that opens the logged-in user's profile, and tapping index 1
 * starts one that opens the talkbook.
 */
package com.galrolix.echonice.controller;

import android.app.Dialog;
import android.content.DialogInterface;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.controller.NotificationCenterTask;
import com.galrolix.framework.controller.ShowProfileTask;
import com.galrolix.framework.controller.ShowTalkbookTask;
import com.galrolix.framework.model.LoginModel;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class NotificationCenterTaskIntegration extends NotificationCenterTask {
    public NotificationCenterTaskIntegration(BaseActivity baseActivity){
        // The cast to Long selects the profile-id constructor, because a bare null would match the
        // ProfileSummary and String overloads as well and would not compile.
        this(baseActivity,(Long)null);
    }

    public NotificationCenterTaskIntegration(BaseActivity baseActivity, ProfileSummary profileSummary) {
        super(baseActivity, profileSummary);
    }

    public NotificationCenterTaskIntegration(BaseActivity baseActivity, Long profileId) {
        super(baseActivity, profileId);
    }

    public NotificationCenterTaskIntegration(BaseActivity baseActivity, String otherTarget) {
        super(baseActivity, otherTarget);
    }

    @Override
    protected void generateDialog() {
        List<String> messages = new ArrayList<>();
        // MY_PROFILE is added first so it sits at index 0, which the click handler maps to the
        // profile task.
        messages.add(Resources.StringResources.MY_PROFILE);

        // The inherited addMessageItem may append more labels. Whatever ends up at index 1 is
        // handled as the talkbook entry, and any higher index falls through the switch and does
        // nothing.
        addMessageItem(messages);
        // The labels are turned into a final array here so the Runnable posted below can capture
        // them.
        final String[] list = messages.toArray(new String[messages.size()]);
        getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = Util.createListDialog(getContext(), Resources.StringResources.MY_SPACE, list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                try {
                                    // The login model holds the profile id as a string. A null or
                                    // non-numeric value makes Long.valueOf throw
                                    // NumberFormatException, which is only printed, so the tap
                                    // then shows nothing.
                                    Long profileId = Long.valueOf(LoginModel.getInstance().getProfileId());
                                    new ShowProfileTask(profileId, null, getContext())
                                            .executeAsync(null);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 1:

                                // Index 1 needs no profile id; the talkbook task only takes the
                                // activity.
                                new ShowTalkbookTask(getContext()).executeAsync(null);
                                break;

                        }

                    }
                });
                dialog.show();
            }
        });
    }
}
