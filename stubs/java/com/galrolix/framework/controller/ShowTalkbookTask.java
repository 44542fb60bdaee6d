/* Stand-in for the framework's conversations opener, which can't be had. */
package com.galrolix.framework.controller;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.fragment.TalkBookFragment;

public class ShowTalkbookTask extends Task<Void> {

    public ShowTalkbookTask(BaseActivity context) {
        super(context);
    }

    @Override
    public Void executeTask() {
        getContext().showFragment(new TalkBookFragment(), true, true);
        return null;
    }
}
