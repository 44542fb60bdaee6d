/*
 * A cover header that lets its click action run only inside a voting window whose bounds are
 * stored in preferences. onClickAction compares the stored start and end times with the current
 * time. Outside the window it shows a message instead of running the inherited action.
 */
package com.galrolix.echonice.ActionHeader;

import android.content.Context;
import android.util.AttributeSet;

import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.ActionHeader.ProfileHeaderCover;
import com.galrolix.framework.utils.Util;

import java.util.Calendar;

public class ProjectHeader extends ProfileHeaderCover {


    public ProjectHeader(Context context) {
        super(context);
    }

    public ProjectHeader(Context context, float ratioReal) {
        super(context, ratioReal);
    }

    public ProjectHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProjectHeader(Context context, AttributeSet attrs, float ratioReal) {
        super(context, attrs, ratioReal);
    }

    /**
     * Both times are epoch milliseconds. The result is true when the stored start is later than
     * now, for example start 2000 and now 1500.
     */
    private boolean beforeVote() {
        Long now = Calendar.getInstance().getTime().getTime();
        Long before = Util.getLongFromPrefs("PREFS_START_VOTE");

        return before > now;
    }

    /**
     * True when the stored end is earlier than now. A time exactly equal to either bound counts as
     * inside the window.
     */
    private boolean afterVote() {
        Long now = Calendar.getInstance().getTime().getTime();
        Long after = Util.getLongFromPrefs("PREFS_END_VOTE");
        return after < now;
    }

    @Override
    protected void onClickAction() {
        if (beforeVote()) {
            Util.showDialog(MyResources.StringResources.VOTE_BEFORE);
        } else if (afterVote()) {
            Util.showDialog(MyResources.StringResources.VOTE_AFTER);
        } else {
            super.onClickAction();
        }

    }
}
