/*
 * Shows an event profile. The header area is a cover plus an info view, and the navigation button
 * shares the profile. initInfoHeaders creates the header views, bindInfoHeaders attaches the cover
 * and info view to the always-displayed container, and bindBlocs fills the info view with the
 * event's date, location, related section profiles, descriptions and contact fields. After the
 * parent's bind, a profile with no website falls back to the STANDARD navigation type.
 */
package com.galrolix.echonice.fragment;

import android.text.TextUtils;
import android.view.View;

import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.ActionHeader.ProfileFunctionsHeader;
import com.galrolix.framework.ActionHeader.ProfileHeaderCover;
import com.galrolix.framework.ActionHeader.SubscribersHeader;
import com.galrolix.framework.ActionHeader.SubscriptionHeader;
import com.galrolix.framework.component.ProfileInfoView;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.controller.ShareTask;
import com.galrolix.framework.fragment.FeedEventFragment;
import com.galrolix.framework.utils.Util;

public class FeedEventFragmentIntegration extends FeedEventFragment {
	public FeedEventFragmentIntegration() {
		// forceUpdate is set to true for every instance at construction.
		forceUpdate = true;
	}
	
	@Override
	protected void initNavigation() {
		rightButtonAction = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shares the current profile. The null and false arguments are passed unchanged to
				// ShareTask, and the asynchronous run is given no listener.
				new ShareTask(getBaseActivity(), profile, null, false).executeAsync(null);
			}
		};
		
		getBaseActivity().setTypeNavigationConfiguration("CUSTOM_SHARE");
	}
	
	@Override
	protected void bindInfoHeaders() {
		// The container is emptied first, so binding again does not stack a second cover and info
		// view on the old ones.
		llAlwaysDisplayed.removeAllViews();
		bindProfileHeaderCover();
		bindProfileInfoView();
	}
	@Override
	public void bind() {
		super.bind();
			// With an empty or null website, the navigation type becomes STANDARD, replacing the
			// "CUSTOM_SHARE" type set in initNavigation. A non-empty website keeps whatever type
			// is already set.
			if (TextUtils.isEmpty(profile.getWebsite()))
				getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);
			
			 // Passes a zero margin to the inherited applyMargin.
			 applyMargin(0);
	}

	@Override
	protected void initInfoHeaders() {
		// No second argument is given, and .42f is passed as the cover's third constructor
		// argument.
		profileHeaderCover = new ProfileHeaderCover(getBaseActivity(), null, .42f);
		profileHeaderCover.setCanBeFollowed(true);
		subscriptionHeader = new SubscriptionHeader(getBaseActivity());
		profileInfoView = new ProfileInfoView(getBaseActivity(), getImageModel());
		profileFunctionsHeader = new ProfileFunctionsHeader(getBaseActivity());
		subscribersHeader = new SubscribersHeader(getBaseActivity());
	}
	
	@Override
	protected void bindBlocs() {
		// Adds an empty-titled bloc before the date. A matching empty bloc is added again at the
		// end of this method.
		profileInfoView.addBlocInProfile("",true);
			
			profileInfoView.addBlocDate();
			
			// The location profile appears only when present, framed by a separator above and
			// below.
			if (profile.getLocationProfile()!=null) {
				profileInfoView.addSeparator();
				profileInfoView.addProfile(profile.getLocationProfile());
				profileInfoView.addSeparator();
			}
			
			// Related section profiles are listed only when the list exists and has at least one
			// entry.
			if (sectionProfiles!=null&&!sectionProfiles.isEmpty()) {
				profileInfoView.addSeparator();
				profileInfoView.addOtherProfile(sectionProfiles);
			}
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.PARENT, profile.getParentName());
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription());
			
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription2());
			
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.PHONE, profile.getPhone());
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.FAX, profile.getFax());
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.EMAIL, profile.getEmail());
			// The blog is shown with the WEBSITE item type. The real website is offered separately
			// through the button below.
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.WEBSITE, profile.getBlog());
			// The ENJOY_IT button is added only for a non-empty website, and tapping it opens that
			// website.
			if (!TextUtils.isEmpty(profile.getWebsite()))
				profileInfoView.addBlocButton(MyResources.StringResources.ENJOY_IT, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Util.openWebsite(profile.getWebsite(), false);
					}
				});
			profileInfoView.addBlocInProfile("",true);
			// Called after all items are added, so the view can check the blocs that were just
			// filled.
			profileInfoView.checkOldBlocEmpty();
			profileInfoView.addSeparator();
	}
	
	@Override
	public String getTitle() {
		// Returns null instead of a title string.
		return null;
	}
}
