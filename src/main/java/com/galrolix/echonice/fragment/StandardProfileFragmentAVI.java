/*
 * Sets up a profile screen on top of FeedEventFragment. initInfoHeaders creates the cover,
 * subscription, info and functions header views. bindInfoHeaders clears the always-displayed
 * container and binds three of them, and bindBlocs fills the info view with blocks built from the
 * profile's fields. load capitalises the profile's display name after the base load, and bind runs
 * the base bind before applying getMarginToApply() to every scrollable header. The subscription
 * header is created here but is not bound by bindInfoHeaders.
 */
package com.galrolix.echonice.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galrolix.framework.ActionHeader.ProfileFunctionsHeader;
import com.galrolix.framework.ActionHeader.ProfileHeaderCover;
import com.galrolix.framework.ActionHeader.SubscriptionHeader;
import com.galrolix.framework.component.ProfileInfoView;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.FeedEventFragment;

public class StandardProfileFragmentAVI extends FeedEventFragment {

    @Override
    protected void initInfoHeaders() {
        profileHeaderCover = new ProfileHeaderCover(getBaseActivity(), null, 0.59f);
        profileHeaderCover.setCanBeFollowed(true);
        subscriptionHeader = new SubscriptionHeader(getBaseActivity());
        profileInfoView = new ProfileInfoView(getBaseActivity(), getImageModel());
        profileFunctionsHeader = new ProfileFunctionsHeader(getBaseActivity());
    }

    @Override
    protected void bindInfoHeaders() {
        // Emptied before the bind calls so the container starts with no children each time
        // bindInfoHeaders runs.
        llAlwaysDisplayed.removeAllViews();
        bindProfileHeaderCover();
        bindProfileInfoView();
        bindProfileFunctionsHeader();
    }

    @Override
    protected void bindBlocs() {

        // The same call opens and closes the block sequence, bracketing the date, map,
        // other-profile and item blocks added between them.
        profileInfoView.addBlocInProfile("", true);

        profileInfoView.addBlocDate();

        profileInfoView.addBlocGoogleMap(profile);

        // The separator and linked profiles appear only when sectionProfiles is non-null and has
        // at least one entry; otherwise both are skipped.
        if (sectionProfiles != null && !sectionProfiles.isEmpty()) {
            profileInfoView.addSeparator();
            profileInfoView.addOtherProfile(sectionProfiles);
        }

        profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.LOCATION, profile.getProfileName2());
        profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription());
        profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription2());

        addBlocPhone();
        profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.EMAIL, profile.getEmail());
        profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.WEBSITE, profile.getWebsite());
        profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.WEBSITE, profile.getBlog());

        profileInfoView.addBlocInProfile("", true);

        profileInfoView.checkOldBlocEmpty();
    }

    @Override
    protected void applyMargin(int margin) {

        int sizeScrollableList = scrollableHeaders.size();

        for (int positionScrollableList = 0; positionScrollableList < sizeScrollableList; positionScrollableList++) {
            View view = scrollableHeaders.get(positionScrollableList);
            // Only the last header gets a bottom margin, so adjacent headers are separated by a
            // single top margin. With three headers and margin 8, the first two get (8,8,8,0) and
            // the last gets (8,8,8,8).
            boolean isLast = positionScrollableList == (sizeScrollableList - 1);

            ViewGroup.LayoutParams plp = view.getLayoutParams();

            // Headers whose layout params are neither LinearLayout nor RelativeLayout params keep
            // their margins unchanged.
            if (plp instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) plp;
                lParams.setMargins(margin, margin, margin, isLast ? margin : 0);
                view.setLayoutParams(lParams);

            } else if (plp instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) plp;
                lParams.setMargins(margin, margin, margin, isLast ? margin : 0);
                view.setLayoutParams(lParams);
            }
        }
    }

    /**
     * Returns zero here, so bind sets the margins of every Linear or Relative scrollable header to
     * 0; overriding this method changes the spacing.
     */
    protected int getMarginToApply() {
        return 0;
    }

    @Override
    protected void initNavigation() {
        getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);
    }

    // Public methods -------------------------------------------------------

    // Override
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void load() throws Exception {
        super.load();
        try {
            // Lowercases the whole name, then uppercases its first character, so "PARIS NORD"
            // becomes "Paris nord". A null or empty name throws inside the try and is caught,
            // which leaves the name as it was loaded.
            String name = profile.getDisplayName().toLowerCase();
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            profile.setDisplayName(name);
        } catch (Exception e) {

        }
    }

    @Override
    public void bind() {
        super.bind();
        applyMargin(getMarginToApply());
    }
}
