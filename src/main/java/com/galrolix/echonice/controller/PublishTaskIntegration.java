/*
 * A publish task whose chooser offers a single status entry. generateDialog builds the labels and
 * then shows the list dialog on the activity's UI thread, using the inherited cancel listener.
 * Choosing the entry calls sendPost, which opens the post editor for signed-in users and starts
 * authentication for guests.
 */
package com.galrolix.echonice.controller;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.controller.AuthenticateTask;
import com.galrolix.framework.controller.PublishTask;
import com.galrolix.framework.fragment.SendPostFragment;
import com.galrolix.framework.model.LoginModel;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class PublishTaskIntegration extends PublishTask {
    public PublishTaskIntegration(BaseActivity baseActivity, ProfileSummary summary) {
        super(baseActivity, summary);
    }

    public PublishTaskIntegration(BaseActivity baseActivity, Long profileId) {
        super(baseActivity, profileId);
    }

    public PublishTaskIntegration(BaseActivity baseActivity, String otherTarget) {
        super(baseActivity, otherTarget);
    }

    @Override
    protected void generateDialog() {
        List<String> messages = new ArrayList<>();
        // Only one label is added, so the click switch can only receive index 0.
        messages.add(Resources.StringResources.FEEDS_HEADER_STATUS);

        final String[] list = messages.toArray(new String[messages.size()]);
        getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AlertDialog alertDialog=Util.createListDialog(getContext(),list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                sendPost();
                                break;
                        }
                    }
                });

                // onCancelListener comes from PublishTask, so backing out of the list runs the
                // parent's cancel handling.
                alertDialog.setOnCancelListener(onCancelListener);
                alertDialog.show();
            }
        });
    }

    protected void sendPost() {
        if(!LoginModel.getInstance().isGuest()) {
            // The editor is opened from the current activity rather than the task's context, and
            // createFragment gets null, so none of the task's target is passed on.
            SendPostFragment fragment = SendPostFragment.createFragment(null);

            BaseActivity.showActivityForResult(Util.getCurrentActivity(), fragment, 90);
        }else{
            // guests have to authenticate before posting
            new AuthenticateTask(true, true, true, Util.getCurrentBaseActivity()).execute(null);
        }

    }
}
