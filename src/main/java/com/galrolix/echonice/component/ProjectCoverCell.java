/*
 * Cover cell that shows a dialog instead of handling a click outside a voting window. The window's
 * start and end come from the same preference keys as the project cells. Here the current time is
 * used unshifted.
 */
package com.galrolix.echonice.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.adapter.cell.ProfileCoverCell;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.utils.Util;

import java.util.Calendar;
import java.util.Date;

public class ProjectCoverCell extends ProfileCoverCell {

    public ProjectCoverCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        super(context, inflater, parent, imageModel, bundle);
    }

    /**
     * True while the current time, in epoch milliseconds, is still before the stored start. A
     * start equal to the current time gives false.
     */
    private boolean beforeVote() {

        Date today = Calendar.getInstance().getTime();
        Long todayTimeStamp = today.getTime();

        Long startVote = Util.getLongFromPrefs("PREFS_START_VOTE");

        if (startVote > todayTimeStamp) {
            return true;
        }
        return false;
    }

    /**
     * True once the stored end is earlier than the current time. An end equal to the current time
     * still counts as open.
     */
    private boolean afterVote() {

        Date today = Calendar.getInstance().getTime();
        Long todayTimeStamp = today.getTime();

        Long endVote = Util.getLongFromPrefs("PREFS_END_VOTE");

        if (endVote < todayTimeStamp) {
            return true;
        }
        return false;
    }

    @Override
    protected void onClickAction() {
        // The "before" check runs first, so if the stored start is later than the stored end, the
        // "before" dialog wins.
        if (beforeVote()) {
            Util.showDialog(MyResources.StringResources.VOTE_BEFORE);
        } else if (afterVote()) {
            Util.showDialog(MyResources.StringResources.VOTE_AFTER);
        } else {
            super.onClickAction();
        }
    }
}
