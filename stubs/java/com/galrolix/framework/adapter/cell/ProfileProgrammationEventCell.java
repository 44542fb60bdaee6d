/*
 * Stand-in for the framework's event cell, which can't be had: a profile cell with the date, the
 * location (tvLocation, in its colour) and, when displayParticipants, a participants line made of
 * getPictoConfigurationIconParticipant() and getParticipantsText().
 */
package com.galrolix.framework.adapter.cell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.component.PictoCollection;
import com.galrolix.framework.component.PictoView;
import com.galrolix.framework.configuration.PictoConfiguration;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class ProfileProgrammationEventCell extends ProfileFullCell {

    protected final TextView tvDate;
    protected final TextView tvLocation;
    private final LinearLayout llParticipants;
    private final PictoView pvParticipants;
    private final TextView tvParticipants;
    protected boolean displayParticipants;

    public ProfileProgrammationEventCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        this(context, inflater, parent, imageModel, bundle, false);
    }

    public ProfileProgrammationEventCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle,
                                         boolean displayIconFollowProfile) {
        this(context, inflater, parent, imageModel, bundle, displayIconFollowProfile, Resources.ColorResources.MAIN_COLOR);
    }

    public ProfileProgrammationEventCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle,
                                         boolean displayIconFollowProfile, int locationTextColor) {
        super(context, inflater, parent, imageModel, bundle, displayIconFollowProfile);
        view.addView(tvDate = GalrolixTextView.create(context, null, false));
        view.addView(tvLocation = GalrolixTextView.create(context, null, false));
        tvLocation.setTextColor(locationTextColor);
        view.addView(llParticipants = new LinearLayout(context));
        llParticipants.addView(pvParticipants = new PictoView(context));
        llParticipants.addView(tvParticipants = GalrolixTextView.create(context, null, false));
    }

    @Override
    public void bind(ProfileSummary item) {
        super.bind(item);
        tvDate.setText(item.getDate() == null ? null
                : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.ENGLISH).format(new Date(item.getDate())));
        tvDate.setVisibility(item.getDate() == null ? View.GONE : View.VISIBLE);
        tvLocation.setText(item.getLocationProfileName());
        tvLocation.setVisibility(item.getLocationProfileName() == null ? View.GONE : View.VISIBLE);
        String participants = getParticipantsText(item);
        if (displayParticipants) {
            pvParticipants.applyPictoConf(getPictoConfigurationIconParticipant());
            tvParticipants.setText(participants);
        }
        llParticipants.setVisibility(displayParticipants ? View.VISIBLE : View.GONE);
    }

    protected String getParticipantsText(ProfileSummary item) {
        return Server.getInstance().getSubscribers(item.getProfileId()).size() + " " + Resources.StringResources.PARTICIPANTS;
    }

    protected PictoConfiguration getPictoConfigurationIconParticipant() {
        return new PictoConfiguration(PictoCollection.USER, Resources.ColorResources.GRAY);
    }
}
