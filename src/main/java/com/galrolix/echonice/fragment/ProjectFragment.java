/*
 * Shows one project profile as a feed page with a cover header, an info view and a functions
 * header. initInfoHeaders creates the header objects, and bindInfoHeaders binds three of them.
 * bindBlocs fills the info view section by section from the profile's fields and related profiles.
 * bind runs the base binding and then applies the margin from getMarginToApply to the scrollable
 * headers. A subclass can override that margin, which is zero here.
 */
package com.galrolix.echonice.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galrolix.echonice.ActionHeader.ProjectHeader;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.ActionHeader.ProfileFunctionsHeader;
import com.galrolix.framework.ActionHeader.SubscriptionHeader;
import com.galrolix.framework.component.ProfileInfoView;
import com.galrolix.framework.configuration.ProfileTypeSection;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.FeedEventFragment;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.utils.Resources;

import java.util.List;
import java.util.Map;

public class ProjectFragment extends FeedEventFragment {

	@Override
	protected void initNavigation() {
		getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	protected void bindInfoHeaders() {
		// Empties llAlwaysDisplayed first, so views from an earlier bind do not stay in it.
		llAlwaysDisplayed.removeAllViews();
		bindProfileHeaderCover();
		bindProfileInfoView();
		bindProfileFunctionsHeader();
	}
	
	@Override
	public void bind() {
		super.bind();
		applyMargin(getMarginToApply());
	}
	
	@Override
	protected void initInfoHeaders() {
		// The cover is a ProjectHeader that is marked as followable.
		profileHeaderCover = new ProjectHeader(getBaseActivity(), null, 0.59F);
		profileHeaderCover.setCanBeFollowed(true);
		subscriptionHeader = new SubscriptionHeader(getBaseActivity());
		profileInfoView = new ProfileInfoView(getBaseActivity(), getImageModel());
		profileFunctionsHeader = new ProfileFunctionsHeader(getBaseActivity());
	}
	
	
	/**
	 * Gives the margin in pixels that bind passes to applyMargin. At 0, every header's top, side
	 * and bottom margins are set to zero.
	 */
	protected int getMarginToApply() {
		return 0;
	}
	
	@Override
	protected void bindBlocs() {
		// Sections are added in a fixed order: a blank bloc, the date, the map, the three optional
		// texts, related profiles, the category, the contact fields and a closing blank bloc. The
		// empty-bloc check runs last.
		profileInfoView.addBlocInProfile("", true);
		profileInfoView.addBlocDate();
		profileInfoView.addBlocGoogleMap(profile);
		// Each text block appears only when its field is neither null nor empty. The first block
		// has no separator above it; the second and third each get one.
		if(!TextUtils.isEmpty(profile.getDescription())){
			profileInfoView.addTitle(MyResources.StringResources.ISSUES, true);
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE,profile.getDescription());
		}	
		if(!TextUtils.isEmpty(profile.getDescription2())){
			profileInfoView.addSeparator();
			profileInfoView.addTitle(MyResources.StringResources.SOLUTIONS, true);
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE,profile.getDescription2());
		}	
		if(!TextUtils.isEmpty(profile.getDescription3())){
			profileInfoView.addSeparator();
			profileInfoView.addTitle(MyResources.StringResources.EARNINGS, true);
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE,profile.getDescription3());
		}
		addOtherProfilesInBlocs(sectionProfiles);
		// The category appears only when the profile has a parent, which is shown as a profile
		// under the category title.
		if (profile.getParent() != null) {
			profileInfoView.addSeparator();
			profileInfoView.addTitle(Resources.StringResources.CATEGORY, true);
			profileInfoView.addSeparator();
			profileInfoView.addProfileWithTitle(Resources.StringResources.CATEGORY, true, false, profile.getParent());
		}
		addBlocPhone();
		// Email, website and blog are passed in without an emptiness check here. checkOldBlocEmpty
		// runs only after every bloc has been added.
		profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.EMAIL, profile.getEmail());
		profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.WEBSITE, profile.getWebsite());
		profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.WEBSITE, profile.getBlog());
		profileInfoView.addBlocInProfile("", true);
		profileInfoView.checkOldBlocEmpty();
	}
	
	/**
	 * Adds the location profile under the theater title when it exists, whatever the map holds. It
	 * then walks the configured sections in configuration order. Only sections of type
	 * "CONTRIBUTOR" add a contacts block, filled from the given map. When the map is null or
	 * empty, no section is visited.
	 */
	public void addOtherProfilesInBlocs(Map<ProfileTypeSection, List<ProfileSummary>> sectionProfiles) {

		if (profile.getLocationProfile() != null) {
			profileInfoView.addProfileWithTitle(Resources.StringResources.THE_THEATER, true, profile.getLocationProfile());
		}
		if(sectionProfiles != null && !sectionProfiles.isEmpty())
			for (ProfileTypeSection section : profileTypeConfiguration.getSections()) {
				switch (section.getProfileType()) {
					case "CONTRIBUTOR":
						profileInfoView.addSeparator();
						profileInfoView.addTitle(Resources.StringResources.CONTACTS, true);
						profileInfoView.addSeparator();
						profileInfoView.addProfileTypeWithTitle(Resources.StringResources.CONTACTS, true, false, sectionProfiles, section);
						break;
					default:
						break;
				}
			}
	}

	protected void applyMargin(int margin) {
		// Every header gets the margin on top, left and right, but only the last header gets it at
		// the bottom. For example, margin 8 with three headers gives bottom margins 0, 0 and 8.
		// Headers whose params are neither LinearLayout nor RelativeLayout params keep their
		// margins.
		int size = scrollableHeaders.size();
		for (int i = 0; i < size; i++) {
			View view = scrollableHeaders.get(i);
			boolean lastPosition = i == size - 1;
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			if (layoutParams instanceof LinearLayout.LayoutParams) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
				params.setMargins(margin, margin, margin, lastPosition ? margin : 0);
				// The params are set back on the view so that it picks up the changed margins.
				view.setLayoutParams(params);
			} else if (layoutParams instanceof RelativeLayout.LayoutParams) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
				params.setMargins(margin, margin, margin, lastPosition ? margin : 0);
				view.setLayoutParams(params);
			}

		}
	}

}
