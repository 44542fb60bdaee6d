/*
 * Project cell that allows a click only inside a voting window read from preferences. It uses the
 * same two-hour-ahead comparison and the same start-then-end check order as MyProjectCell, but
 * keeps the base cell's second line.
 */
package com.galrolix.echonice.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.adapter.cell.ProfileProgrammationEventCell;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.utils.Util;

import java.util.Calendar;
import java.util.Date;

public class ProjectCell extends ProfileProgrammationEventCell {

    public ProjectCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
    	super(context, inflater, parent, imageModel, bundle);
    }
	
	public ProjectCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle, boolean displayIconFollowProfile) {
		super(context, inflater, parent, imageModel, bundle, displayIconFollowProfile);
	}

	public ProjectCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle, boolean displayIconFollowProfile, int locationTextColor) {
		super(context, inflater, parent, imageModel, bundle, displayIconFollowProfile, locationTextColor);
	}

    /**
     * Compares the start timestamp with now plus two hours. For example, at 10:00 the shifted time
     * is 12:00, so a start at 12:30 blocks the click with the "before" dialog.
     */
    private boolean beforeVote() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR, 2);
        Date today = c.getTime();
        Long todayTimeStamp = today.getTime();

        // The preference value must be in epoch milliseconds, because it is compared with
        // Date.getTime().
        Long startVote = Util.getLongFromPrefs("PREFS_START_VOTE");

        if (startVote > todayTimeStamp) {
            return true;
        }
        return false;
    }

    /**
     * Compares the end timestamp with now plus two hours. For example, at 10:00 an end at 11:59 is
     * already treated as past.
     */
    private boolean afterVote() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR, 2);
        Date today = c.getTime();
        Long todayTimeStamp = today.getTime();

        Long endVote = Util.getLongFromPrefs("PREFS_END_VOTE");

        if (endVote < todayTimeStamp) {
            return true;
        }
        return false;
    }

    @Override
    protected void onClickAction() {

        // Only when both checks fail does the click reach the base cell's handling.
        if (beforeVote()) {
            Util.showDialog(MyResources.StringResources.VOTE_BEFORE);
        } else if (afterVote()) {
            Util.showDialog(MyResources.StringResources.VOTE_AFTER);
        } else {
            super.onClickAction();
        }
    }
}
