/* Stand-in for the framework's pager screen of one profile, which can't be had: loads the "profileID" profile before building its pages. */
package com.galrolix.framework.fragment;

import com.galrolix.framework.model.ProfileModel;
import com.galrolix.framework.model.vo.Profile;

import java.util.List;

public abstract class SlidePagerProfileFragment extends SlidePagerFragment {

    protected Profile profile;

    @Override
    protected List<PageElement> buildPages() {
        profile = ProfileModel.getInstance().getProfile(getParameter().getLong(FeedFragmentBase.PROFILE_ID));
        return super.buildPages();
    }

    @Override
    public String getTitle() {
        return profile == null ? null : profile.getDisplayName();
    }
}
