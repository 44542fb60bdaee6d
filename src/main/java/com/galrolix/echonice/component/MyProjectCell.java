/*
 * Project cell that shows the parent name as its second line and allows a click only inside a
 * voting window. The window's start and end timestamps are read from preferences on every click.
 * onClickAction checks "before start" first, then "after end", and shows a dialog in either case.
 * Only when neither holds does it fall through to the base click handling.
 */
package com.galrolix.echonice.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.adapter.cell.ProfileProgrammationEventCell;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.utils.Util;

import java.util.Calendar;
import java.util.Date;

public class MyProjectCell extends ProfileProgrammationEventCell {

    public MyProjectCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
    	super(context, inflater, parent, imageModel, bundle);
    }
	
	public MyProjectCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle, boolean displayIconFollowProfile) {
		super(context, inflater, parent, imageModel, bundle, displayIconFollowProfile);
	}

	public MyProjectCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle, boolean displayIconFollowProfile, int locationTextColor) {
		super(context, inflater, parent, imageModel, bundle, displayIconFollowProfile, locationTextColor);
	}
    
    @Override
	protected String generateSecondText(ProfileSummary item) {
		return item.getParentName();
	}

    /**
     * True when the stored start lies after the current time plus two hours. For example, at 10:00
     * the shifted time is 12:00, so a start at 11:00 gives false and a start at 13:00 gives true.
     */
    private boolean beforeVote() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR, 2);
        Date today = c.getTime();
        Long todayTimeStamp = today.getTime();

        // Compared directly with Date.getTime(), so the stored value must be in epoch
        // milliseconds.
        Long startVote = Util.getLongFromPrefs("PREFS_START_VOTE");

        if (startVote > todayTimeStamp) {
            return true;
        }
        return false;
    }

    /**
     * True when the stored end lies before the current time plus two hours. For example, at 10:00
     * with an end at 11:30, the shifted time is 12:00, so this returns true.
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

        // A shifted time exactly equal to the start or the end passes both checks, so clicks are
        // allowed at both boundaries.
        if (beforeVote()) {
            Util.showDialog(MyResources.StringResources.VOTE_BEFORE);
        } else if (afterVote()) {
            Util.showDialog(MyResources.StringResources.VOTE_AFTER);
        } else {
            super.onClickAction();
        }
    }
}
