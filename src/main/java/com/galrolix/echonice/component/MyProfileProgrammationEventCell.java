/*
 * Event cell variant that shows the item's parent name on the line the base cell uses for
 * participants. It draws that line's icon with the category picto, tinted to match the location
 * text. Its constructors pass everything straight to ProfileProgrammationEventCell.
 */
package com.galrolix.echonice.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.adapter.cell.ProfileProgrammationEventCell;
import com.galrolix.framework.component.PictoCollection;
import com.galrolix.framework.configuration.PictoConfiguration;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.ProfileSummary;

public class MyProfileProgrammationEventCell extends ProfileProgrammationEventCell {

    public MyProfileProgrammationEventCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
    	super(context, inflater, parent, imageModel, bundle);
    }
	
	public MyProfileProgrammationEventCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle, boolean displayIconFollowProfile) {
		super(context, inflater, parent, imageModel, bundle, displayIconFollowProfile);
	}

	public MyProfileProgrammationEventCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle, boolean displayIconFollowProfile, int locationTextColor) {
		super(context, inflater, parent, imageModel, bundle, displayIconFollowProfile, locationTextColor);
	}
    
	@Override
	protected String getParticipantsText(ProfileSummary item) {
		// The inherited flag is set on every call, before the value is known, so the line is
		// marked for display even when getParentName() returns null.
		displayParticipants = true;
		return item.getParentName();
	}
	
	@Override
	protected PictoConfiguration getPictoConfigurationIconParticipant() {
		// Reads tvLocation's text color at call time, so the icon takes whatever color that view
		// has when this runs.
		return new PictoConfiguration(PictoCollection.CATEGORY, tvLocation.getCurrentTextColor());
	}
}
