/*
 * Place detail screen built on the base place fragment. It adds a share button, a quick access bar
 * with call, location and mail items, a functions header and a section of related profiles.
 * initPlaceHeader creates these extra views once. The bind methods add each one to the scrollable
 * headers only when the profile has data for it. bindBlocs rebuilds the info blocks from the
 * profile's non-null fields, and applyMargin puts the bottom margin on the last header only.
 */
package com.galrolix.echonice.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galrolix.echonice.component.quickaccess.QuickItemAccessMailIntegration;
import com.galrolix.framework.ActionHeader.ProfileFunctionsHeader;
import com.galrolix.framework.ActionHeader.ProfileHeaderCover;
import com.galrolix.framework.adapter.FeedItemAdapter;
import com.galrolix.framework.component.ProfileInfoView;
import com.galrolix.framework.component.quickaccess.QuickAccessBar;
import com.galrolix.framework.component.quickaccess.QuickItemAccessCall;
import com.galrolix.framework.component.quickaccess.QuickItemAccessLocation;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.controller.ShareTask;
import com.galrolix.framework.fragment.PlaceFragment;
import com.galrolix.framework.utils.Resources;

/**
 * Place fragment.
 */
public class PlaceFragmentIntegration extends PlaceFragment {

	/**
	 * Created in initPlaceHeader and reused. It is added to the headers only through
	 * bindQuickAccessBar.
	 */
	private QuickAccessBar quickAccessBar;
	/**
	 * Shows the related profiles from sectionProfiles, separate from the inherited profileInfoView
	 * that bindBlocs fills.
	 */
	private ProfileInfoView profileInfoViewProfiles;
	private ProfileFunctionsHeader profileFunctionsHeader;

	@Override
	protected void initNavigation()
	{
		// The share task reads profile when the button is clicked, so it shares whichever profile
		// is bound at that moment.
		rightButtonAction = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new ShareTask(getBaseActivity(), profile, null, false).executeAsync(null);
			}
		};

		// initialize navigation
		getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);
	}

	@Override
	protected void initPlaceHeader() {
		// The inherited header is set up first, then the extra views are created.
		super.initPlaceHeader();

		// quick access bar
		quickAccessBar = new QuickAccessBar(getBaseActivity());
		// This must come after quickAccessBar is assigned, because it configures that field.
		initQuickAccessBar();

        //additional profiles
        profileInfoViewProfiles = new ProfileInfoView(getBaseActivity(), getImageModel());

		//buttons functions header
        profileFunctionsHeader = new ProfileFunctionsHeader(getBaseActivity());
	}

	/**
	 * Initialize quick access bar
	 */
	private void initQuickAccessBar() {
		// bar
		quickAccessBar.setHeight(Resources.NumberResources.QUICK_ACCESS_USER_HEIGHT);
		quickAccessBar.setBackgroundColor(Resources.ColorResources.QUICK_ACCESS_BAR_BACKGROUND_COLOR);
		// Only the fourth border flag is on; the other three sides stay off.
		quickAccessBar.setBorder(false, false, false, true);

		// call button
		QuickItemAccessCall callItem = new QuickItemAccessCall(getBaseActivity());
		callItem.setBackgroundColors(Resources.ColorResources.MAIN_COLOR, Resources.ColorResources.MAIN_COLOR_HIGHLIGHTED);
		callItem.setContentColors(Color.WHITE, Color.WHITE);
		// Items are added in the order call, location, mail.
		quickAccessBar.addQuickItemAccess(callItem);

        // location button
        QuickItemAccessLocation locationItem = new QuickItemAccessLocation(getBaseActivity());
        locationItem.setBackgroundColors(Resources.ColorResources.MAIN_COLOR_SECOND, Resources.ColorResources.MAIN_COLOR_SECOND_HIGHLIGHTED);
        locationItem.setContentColors(Color.BLACK, Color.BLACK);
        quickAccessBar.addQuickItemAccess(locationItem);

		// mail button
		QuickItemAccessMailIntegration mailItem = new QuickItemAccessMailIntegration(getBaseActivity());
		// Mail reverses the call item's scheme: white background with main-color content, where
		// call has a main-color background with white content.
		mailItem.setBackgroundColors(Color.WHITE, Resources.ColorResources.GRAY);
		mailItem.setContentColors(Resources.ColorResources.MAIN_COLOR, Resources.ColorResources.MAIN_COLOR);
		quickAccessBar.addQuickItemAccess(mailItem);

		
		
	}

	@Override
	public void bindPlaceHeader() {
		// Headers that the calls below add go after anything the earlier binds added, and
		// applyMargin relies on that order to find the last one.
		bindAlbumSliderHeader();

		bindProfileInfoView();

		// bind functions header
		bindFunctionsHeader();


        //bind additional property
        if (sectionProfiles != null && !sectionProfiles.isEmpty()) {
            profileInfoViewProfiles.bind(this);
            profileInfoViewProfiles.bindProperty(profile);

            addScrollableHeader(profileInfoViewProfiles);
            // An untitled block is added before the other profiles are passed in.
            profileInfoViewProfiles.addBlocInProfile(null,true);
            profileInfoViewProfiles.addOtherProfile(sectionProfiles);
        }
    }

	protected void bindQuickAccessBar() {
		// The bar is added if the profile has any one of email, phone or address. For example, a
		// profile with only a phone still gets it.
		if (profile.hasEmail() || profile.hasPhone() || profile.hasAddress()) {
			addScrollableHeader(quickAccessBar);
			quickAccessBar.bind(profile);
		}
	}

	protected void bindFunctionsHeader() {
		// The null check comes before size, so a missing list and an empty list both leave the
		// header out.
		if (profile.getProfileFunctions()!=null && profile.getProfileFunctions().size() > 0) {
			addScrollableHeader(profileFunctionsHeader);
			profileFunctionsHeader.bind(this);
			profileFunctionsHeader.bindProperties(profile);
		}
	}
	
	
	@Override
	public void bind()
	{
		super.bind();
		
		// The navigation bar title is replaced only when a parent exists. Otherwise it stays as it
		// was after super.bind().
		if(profile.getParent()!=null)
			getBaseActivity().setNavigationBarTitle(profile.getParent().getDisplayName());
	}

	@Override
	protected void bindBlocs()
	{
		// Clearing first means a repeated bind does not stack a second copy of the blocks.
		profileInfoView.clearBlocks();

		// The items below are added between two untitled blocks.
		profileInfoView.addBlocInProfile("", true, true);

		// Each field is added only when it is non-null. An empty string still passes and produces
		// an item.
		if (profile.getDescription() != null) {
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription());
		}

        if (profile.getDescription3() != null) {
            profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription3());
        }

		if (profile.getProfileName2() != null) {
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getProfileName2());
		}

        if (profile.getProfileName3() != null) {
            profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getProfileName3());
        }

        if (profile.getProfileName4() != null) {
            profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getProfileName4());
        }

        if (profile.getDescription2() != null) {
            profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription2());
        }



		if (profile.getCompanyName() != null) {
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getCompanyName());
		}
		
		// Email, phone and website get their own item types; the rest use NONE.
		if (profile.getEmail() != null) {
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.EMAIL, profile.getEmail());
		}
		
		if (profile.getPhone() != null) {
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.PHONE, profile.getPhone());
		}
		
		if (profile.getWebsite() != null) {
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.WEBSITE, profile.getWebsite());
		}

        if (profile.getBlog() != null) {
            // The blog is added with the WEBSITE type, the same as the website field.
            profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.WEBSITE, profile.getBlog());
        }

        profileInfoView.addBlocInProfile("", true, true);


        profileInfoView.checkOldBlocEmpty();
	}

	@Override
	protected int getMarginToApply() {
		// This override supplies zero as the margin value.
		return 0;
	}

	@Override
	protected void applyMargin(int margin) {
		// The header count is read once, before the loop.
		int nbHeaders = scrollableHeaders.size();
		for(int i =0; i < nbHeaders; i++){
			View view = scrollableHeaders.get(i);
			// Only the last header gets the bottom margin. For example, three headers with margin
			// 10 end up with bottoms of 0, 0 and 10.
			boolean isLast = (i == nbHeaders-1);			
			// Cover headers are skipped entirely. If the cover is last, no header receives the
			// margin.
			if (!(view instanceof ProfileHeaderCover)) {
				ViewGroup.LayoutParams params = view.getLayoutParams();
				// Only LinearLayout and RelativeLayout params are changed; other param types are
				// left alone. setMargins also resets left, top and right to zero.
				if (params instanceof LinearLayout.LayoutParams) {
					((LinearLayout.LayoutParams)params).setMargins(0, 0, 0, isLast ? margin : 0);
					// The params are set back on the view so it picks up the new margins.
					view.setLayoutParams(params);
				} else if (params instanceof RelativeLayout.LayoutParams) {
					((RelativeLayout.LayoutParams)params).setMargins(0, 0, 0, isLast ? margin : 0);
					view.setLayoutParams(params);
				}
			}
		}

	}

	@Override
	protected FeedItemAdapter.FeedDatetimeType getFeedTimeType() {
		// This override returns null for the feed time type.
		return null;
	}
}
