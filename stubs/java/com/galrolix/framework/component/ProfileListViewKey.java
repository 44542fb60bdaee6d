/* Stand-in for the framework's keyed profile list page, which can't be had: a key's profiles, optionally of one type. */
package com.galrolix.framework.component;

import com.galrolix.framework.controller.GetProfileListFromKeyTask;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.vo.ProfileList;
import com.galrolix.framework.model.vo.ProfileSummary;

import java.util.List;
import java.util.stream.Collectors;

public class ProfileListViewKey extends ProfileListView {

    private final String key;
    private final String profileType;

    public ProfileListViewKey(String key, SlidePagerFragment fragment) {
        this(key, null, fragment);
    }

    public ProfileListViewKey(String key, String profileType, SlidePagerFragment fragment) {
        super(fragment);
        this.key = key;
        this.profileType = profileType;
    }

    @Override
    protected List<? extends ProfileSummary> getProfiles() throws Exception {
        ProfileList list = new GetProfileListFromKeyTask(key, fragment.getBaseActivity()).execute();
        if (list == null || profileType == null) return list == null ? null : list.getItems();
        return list.getItems().stream().filter(p -> profileType.equals(p.getType())).collect(Collectors.toList());
    }
}
