/*
 * A publish task for discussion posts. executeTask skips the parent's flow and opens the post
 * editor for the task's target id, passing the discussion post type and the group profile list.
 */
package com.galrolix.echonice.controller;

import com.galrolix.echonice.main.MyApp;
import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.controller.PublishTask;
import com.galrolix.framework.fragment.SendPostFragment;
import com.galrolix.framework.model.vo.ProfileSummary;

public class PublishTaskDiscussion extends PublishTask {
    public PublishTaskDiscussion(BaseActivity context, ProfileSummary targetProfileId) {
        super(context, targetProfileId);
    }

    public PublishTaskDiscussion(BaseActivity baseActivity, Long profileId) {
        super(baseActivity, profileId);
    }

    public PublishTaskDiscussion(BaseActivity baseActivity, String otherTarget) {
        super(baseActivity, otherTarget);
    }

    @Override
    public Void executeTask() throws Exception {
        // The two null arguments are passed straight to createFragment between the target id and
        // the post type.
        SendPostFragment fragment = SendPostFragment.createFragment(getTargetId(),null,null, MyApp.POST_TYPE_DISCUSSION,MyApp.PROFILE_LIST_GROUPS);

        // Opened for a result with request code 90. Returning null satisfies the Void task
        // signature.
        BaseActivity.showActivityForResult(getContext(), fragment, 90);
        return null;
    }
}
