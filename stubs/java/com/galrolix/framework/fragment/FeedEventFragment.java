/*
 * Stand-in for the framework's event screen, which can't be had: initInfoHeaders makes the
 * headers, bindInfoHeaders shows them (the cover, then the information blocs of bindBlocs), then
 * the profile's feed.
 */
package com.galrolix.framework.fragment;

import com.galrolix.framework.ActionHeader.ProfileFunctionsHeader;
import com.galrolix.framework.ActionHeader.ProfileHeaderCover;
import com.galrolix.framework.ActionHeader.SubscribersHeader;
import com.galrolix.framework.ActionHeader.SubscriptionHeader;
import com.galrolix.framework.component.ProfileInfoView;

public class FeedEventFragment extends FeedFragmentBase {

    protected ProfileHeaderCover profileHeaderCover;
    protected SubscriptionHeader subscriptionHeader;
    protected SubscribersHeader subscribersHeader;
    protected ProfileFunctionsHeader profileFunctionsHeader;

    @Override
    public void init() {
        super.init();
        initInfoHeaders();
    }

    protected void initInfoHeaders() {
        profileHeaderCover = new ProfileHeaderCover(getBaseActivity());
        profileInfoView = new ProfileInfoView(getBaseActivity(), getImageModel());
        profileFunctionsHeader = new ProfileFunctionsHeader(getBaseActivity());
    }

    @Override
    protected void bindHeaders() {
        bindInfoHeaders();
    }

    protected void bindInfoHeaders() {
        bindProfileHeaderCover();
        bindProfileInfoView();
    }

    protected void bindProfileHeaderCover() {
        profileHeaderCover.bind(this);
        profileHeaderCover.bindProperties(profile, null, true, getImageModel());
        addScrollableHeader(profileHeaderCover);
    }

    /** Shows the functions header when the profile has functions. */
    protected void bindProfileFunctionsHeader() {
        if (profile.getProfileFunctions() == null || profile.getProfileFunctions().isEmpty()) return;
        profileFunctionsHeader.bind(this);
        profileFunctionsHeader.bindProperties(profile);
        addScrollableHeader(profileFunctionsHeader);
    }

    protected void addBlocPhone() {
        profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.PHONE, profile.getPhone());
        profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.PHONE, profile.getPhone2());
    }
}
