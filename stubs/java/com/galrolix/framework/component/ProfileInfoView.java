/*
 * Stand-in for the framework's profile information view, which can't be had: blocs of rows.
 * addBlocInProfile opens a bloc; items skip null values (an empty text still makes a row); a
 * PHONE row dials, an EMAIL row mails, a WEBSITE row opens the address, LOCATION rows show the
 * address (no map is rebuilt); profile rows are drawn with their cells; checkOldBlocEmpty drops
 * the blocs that have no rows.
 */
package com.galrolix.framework.component;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.adapter.cell.ProfileBaseCell;
import com.galrolix.framework.configuration.ProfileTypeSection;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.model.vo.ProfileSummary;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProfileInfoView extends LinearLayout {

    public enum BlocItemType {
        NONE, PARENT, LOCATION, PHONE, FAX, EMAIL, WEBSITE
    }

    private static final String ROW = "row";

    private final BaseActivity activity;
    private BaseFragment<?> fragment;
    private Profile profile;
    private LinearLayout bloc;
    private String lastTitle;

    public ProfileInfoView(BaseActivity activity, ImageModel imageModel) {
        super(activity);
        this.activity = activity;
        setOrientation(VERTICAL);
    }

    public void bind(BaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    public void bindProperty(Profile profile) {
        this.profile = profile;
    }

    public void clearBlocks() {
        removeAllViews();
        bloc = null;
    }

    public void addBlocInProfile(String title, boolean withMargin) {
        addBlocInProfile(title, withMargin, false);
    }

    public void addBlocInProfile(String title, boolean withMargin, boolean withBorder) {
        bloc = new LinearLayout(getContext());
        bloc.setOrientation(VERTICAL);
        addView(bloc);
        lastTitle = null;
        if (!TextUtils.isEmpty(title)) addTitle(title, true);
    }

    private LinearLayout bloc() {
        if (bloc == null) addBlocInProfile(null, true);
        return bloc;
    }

    private void addRow(View row) {
        row.setTag(ROW);
        bloc().addView(row);
    }

    public void addBlocItemInSection(BlocItemType type, String value) {
        if (value == null) return;
        TextView row = GalrolixTextView.create(getContext(), value, false);
        Intent intent = null;
        if (type == BlocItemType.PHONE) intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
        if (type == BlocItemType.EMAIL) intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value));
        if (type == BlocItemType.WEBSITE) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
        Intent action = intent;
        if (action != null) row.setOnClickListener(v -> activity.startActivity(action));
        addRow(row);
    }

    public void addBlocDate() {
        if (profile != null && profile.getDate() != null) {
            String date = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.ENGLISH).format(new Date(profile.getDate()));
            addBlocItemInSection(BlocItemType.NONE, date);
        }
    }

    public void addBlocGoogleMap(Profile profile) {
        addBlocItemInSection(BlocItemType.LOCATION, profile.getAddress());
    }

    public void addBlocButton(String text, OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        addRow(button);
    }

    public void addSeparator() {
        View separator = new View(getContext());
        separator.setBackgroundColor(0xFFBDBDBD);
        bloc().addView(separator, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void addTitle(String title, boolean withMargin) {
        bloc().addView(GalrolixTextView.create(getContext(), title, true));
        lastTitle = title;
    }

    /** A profile row, drawn with the cell of its type. */
    public void addProfile(ProfileSummary profile) {
        addProfile(null, profile);
    }

    private void addProfile(Class<?> cellClass, ProfileSummary profile) {
        addRow(ProfileBaseCell.create(cellClass, profile, activity, bloc()).getView());
    }

    public void addOtherProfile(Map<ProfileTypeSection, List<ProfileSummary>> sectionProfiles) {
        for (Map.Entry<ProfileTypeSection, List<ProfileSummary>> section : sectionProfiles.entrySet()) {
            if (!TextUtils.isEmpty(section.getKey().getTitle())) addTitle(section.getKey().getTitle(), true);
            for (ProfileSummary profile : section.getValue()) addProfile(section.getKey().getCellClass(), profile);
        }
    }

    /** The profiles of one section, under the title unless the title was just given. */
    public void addProfileTypeWithTitle(String title, boolean withMargin, boolean horizontal,
                                        Map<ProfileTypeSection, List<ProfileSummary>> sectionProfiles, ProfileTypeSection section) {
        List<ProfileSummary> profiles = sectionProfiles.get(section);
        if (profiles == null || profiles.isEmpty()) return;
        titleOnce(title);
        for (ProfileSummary profile : profiles) addProfile(section.getCellClass(), profile);
    }

    public void addProfileWithTitle(String title, boolean withMargin, ProfileSummary profile) {
        titleOnce(title);
        addProfile(profile);
    }

    public void addProfileWithTitle(String title, boolean withMargin, boolean horizontal, ProfileSummary profile) {
        addProfileWithTitle(title, withMargin, profile);
    }

    private void titleOnce(String title) {
        if (!TextUtils.isEmpty(title) && !title.equals(lastTitle)) addTitle(title, true);
    }

    /** Drops the blocs that hold no row. */
    public void checkOldBlocEmpty() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            LinearLayout child = (LinearLayout) getChildAt(i);
            if (child.findViewWithTag(ROW) == null) removeViewAt(i);
        }
        bloc = getChildCount() == 0 ? null : (LinearLayout) getChildAt(getChildCount() - 1);
    }
}
