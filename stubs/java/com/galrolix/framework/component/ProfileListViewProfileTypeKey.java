/* Stand-in for the framework's profile type list page, which can't be had: all profiles of a type. */
package com.galrolix.framework.component;

import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.vo.ProfileList;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.service.Server;

import java.util.List;

public class ProfileListViewProfileTypeKey extends ProfileListView {

    private final String profileType;

    public ProfileListViewProfileTypeKey(String profileType, boolean withHeader, SlidePagerFragment fragment) {
        super(fragment);
        this.profileType = profileType;
    }

    @Override
    protected List<? extends ProfileSummary> getProfiles() {
        return new ProfileList(Server.getInstance().getProfilesOfType(profileType)).getItems();
    }
}
