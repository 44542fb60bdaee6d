/*
 * Part of the framework stand-in: the base of the profile list pages. Each row is the cell
 * configured for the item's type (setProfileBaseCell overrides it); the pager's filter keeps the
 * items of the chosen parent, an optional search box keeps those whose display name holds its
 * text, and setEmptyText shows when nothing is listed.
 */
package com.galrolix.framework.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galrolix.framework.adapter.cell.ProfileBaseCell;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.utils.Resources;

import java.util.List;

public abstract class ProfileListView extends SlidePage {

    private final SlidePagerFragment pager;
    private final LinearLayout rows;
    private EditText search;
    private boolean showSearch;
    private String emptyText;
    private Class<?> profileBaseCell;
    private List<? extends ProfileSummary> profiles;

    protected ProfileListView(SlidePagerFragment fragment) {
        super(fragment);
        pager = fragment;
        rows = new LinearLayout(getContext());
        rows.setOrientation(VERTICAL);
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setProfileBaseCell(Class<?> profileBaseCell) {
        this.profileBaseCell = profileBaseCell;
    }

    /** The profiles to list; null, or a failure, lists none. */
    protected abstract List<? extends ProfileSummary> getProfiles() throws Exception;

    @Override
    public void load() {
        removeAllViews();
        search = null;
        if (showSearch) {
            search = new EditText(getContext());
            search.setHint(Resources.StringResources.SEARCH);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    showRows();
                }
            });
            addView(search);
        }
        addView(rows);
        try {
            profiles = getProfiles();
        } catch (Exception e) {
            profiles = null;
        }
        showRows();
    }

    private void showRows() {
        rows.removeAllViews();
        Long parentId = pager.getFilterParentId();
        String query = search == null ? "" : search.getText().toString().toLowerCase();
        for (ProfileSummary profile : profiles == null ? List.<ProfileSummary>of() : profiles) {
            String name = profile.getDisplayName() == null ? "" : profile.getDisplayName().toLowerCase();
            if (parentId != null && !parentId.equals(profile.getParentId())) continue;
            if (!name.contains(query)) continue;
            rows.addView(ProfileBaseCell.create(profileBaseCell, profile, fragment.getBaseActivity(), rows).getView());
        }
        if (rows.getChildCount() == 0 && emptyText != null) rows.addView(GalrolixTextView.create(getContext(), emptyText, false));
    }
}
