/*
 * Shows a person's profile feed. A header stack is rebuilt from freshly loaded profile data
 * whenever the feed updates or refreshes. The feed source uses a key made from the profile id, and
 * the profile itself is loaded synchronously by id. bindInfosHeaders adds the header card, an
 * optional media slider, an optional info block and an optional functions header, in that order,
 * to the scrollable headers. updateData and refreshData both start an asynchronous reload that
 * replaces the profile and calls bindInfosHeaders again. applyMargin resets side margins on every
 * header and gives only the last one a bottom margin.
 */
package com.galrolix.echonice.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galrolix.echonice.ActionHeader.ProfileHeaderCCI;
import com.galrolix.echonice.R;
import com.galrolix.framework.ActionHeader.AlbumSliderHeader;
import com.galrolix.framework.ActionHeader.IProfileHeader;
import com.galrolix.framework.ActionHeader.ProfileFunctionsHeader;
import com.galrolix.framework.component.ProfileInfoView;
import com.galrolix.framework.configuration.ActionHeaderView;
import com.galrolix.framework.controller.GetProfileFromIdTask;
import com.galrolix.framework.controller.Task;
import com.galrolix.framework.dao.entity.ProfileEntity;
import com.galrolix.framework.fragment.FeedFragmentBase;
import com.galrolix.framework.fragment.FeedProfileFragment;
import com.galrolix.framework.model.ProfileModel;
import com.galrolix.framework.model.vo.Profile;

import java.util.List;

public class FeedProfileFragmentIntegration extends FeedProfileFragment {
	/**
	 * Always added first among the info headers.
	 */
	private ProfileHeaderCCI profileHeaderCCI;
	private ProfileFunctionsHeader profileFunctionsHeader;
	private AlbumSliderHeader albumSliderHeader;
	/**
	 * Filled by bindBlocs. It is attached only when showProfileInfoView allows it.
	 */
	protected ProfileInfoView profileInfoView;


	/**
	 * Set at the start of bindInfosHeaders and read by showProfileInfoView, so it must be updated
	 * before that check runs.
	 */
	private boolean itsMe = false;
	
	@Override
	protected void initSource() {
		// Each profile gets its own source key, for example id 42 gives "v2-feed-profile-42".
		String key = "v2-feed-profile-"+profileId.toString();
		super.initSource(key, false, false, false, false, null, null, null, null, false, null, FeedFragmentBase.Type.FEEDS);
	}
	
	@Override
	protected Profile loadProfile() throws Exception {
		// Blocks until the entity arrives and then converts it through the shared ProfileModel.
		// The true flag is passed to GetProfileFromIdTask as given.
		return ProfileModel.getInstance().getProfileFromEntity(new GetProfileFromIdTask(profileId, true, getBaseActivity()).execute());
	}
	@Override
	protected int getLayoutId() {
		return R.layout.feeds_profile;
	}

	@Override
	public void init() {
		super.init();
		profileHeaderCCI = new ProfileHeaderCCI(getBaseActivity());
		profileFunctionsHeader = new ProfileFunctionsHeader(getBaseActivity());
		albumSliderHeader = new AlbumSliderHeader(getBaseActivity());
		profileInfoView = new ProfileInfoView(getBaseActivity(), getImageModel());
	}
	
	@Override
	public void bind() {
		super.bind();
	}

	@Override
	protected boolean canBeEmpty() {
		return true;
	}
	
	protected void bindBlocs() {
		// The blocks are cleared first, because bindInfosHeaders runs again on each reload and
		// would otherwise add the same lines twice.
		profileInfoView.clearBlocks();
		profileInfoView.addBlocInProfile("",true, true);
		// Fields are skipped only when null. An empty string still adds an empty item.
		if (profile.getCompanyName()!=null) profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getCompanyName());
		if (profile.getProfileName2()!=null) profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getProfileName2());
		if (profile.getProfileName3()!=null) profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getProfileName3());
		if (profile.getDescription()!=null) profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription());
		if (profile.getProfileName()!=null) profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getProfileName());
		if (profile.getDescription2()!=null) profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription2());
		if (profile.getEmail()!=null) profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.EMAIL, profile.getEmail());
		if (profile.getPhone()!=null) profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.PHONE, profile.getPhone());
		if (profile.getWebsite()!=null) profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.WEBSITE, profile.getWebsite());
		// The blog uses the WEBSITE item type, the same as the website on the line above, so both
		// appear as website entries.
		if (profile.getBlog()!=null) profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.WEBSITE, profile.getBlog());
		profileInfoView.addBlocInProfile("",true, true);
		profileInfoView.checkOldBlocEmpty();
	}
	
	public void  bindInfosHeaders() {
		// Computed first because showProfileInfoView, called below, depends on it.
		itsMe = ProfileModel.getInstance().isMe(profile.getProfileId());
		profileHeaderCCI.bind(this);
		profileHeaderCCI.bindProperties(profile, null, true, getImageModel());
		addScrollableHeader(profileHeaderCCI);
		
		// The slider is bound and added only when the profile has at least one media item.
		if (showAlbumSliderHeader()) {
			albumSliderHeader.bind(this);
			albumSliderHeader.bindProperties(profile, getImageModel());
			addScrollableHeader(albumSliderHeader);
		}
		
		profileInfoView.bind(this);
		profileInfoView.bindProperty(profile);
		
		// The blocks are built even when the info view is then left out of the headers.
		bindProfileInfoBloc();
		if (showProfileInfoView())
			addScrollableHeader(profileInfoView);

		// The functions header is added only when the profile has at least one function.
		if (showProfileFunctionsHeader()) {
			addScrollableHeader(profileFunctionsHeader);
			profileFunctionsHeader.bind(this);
			profileFunctionsHeader.bindProperties(profile);
		}
	}
	
	/**
	 * Extension point that builds the info blocks, by default with bindBlocs.
	 */
	protected void bindProfileInfoBloc() {
		bindBlocs();
	}

	
	@Override
	protected void setProfileHeader() {
		super.setProfileHeader();
		
		// adds the configured FEEDS_PROFILE headers that are profile headers
		List<View> headers = addHeaders(ActionHeaderView.Type.FEEDS_PROFILE);
		// Only headers that implement IProfileHeader go into profileHeaders. Other configured
		// views are added but not tracked there.
		for (View v : headers) {
			if (v instanceof IProfileHeader)
				profileHeaders.add((IProfileHeader) v);
		}
	}
	
	@Override
	public void updateData() {
		super.updateData();
		
		// After the parent updates, the profile is fetched again and the headers are rebuilt.
		reloadProfileAndHeaders();
	}
	@Override
	public void refreshData() {
		super.refreshData();
		
		// Refresh follows the same reload path as updateData.
		reloadProfileAndHeaders();
	}
	
	private void reloadProfileAndHeaders(){
		// On success the profile field is replaced and the headers are rebound. Errors and
		// cancellations leave the current profile and headers as they are.
		new GetProfileFromIdTask(profileId, getBaseActivity()).executeAsync(new Task.ITaskListener<ProfileEntity>() {
			@Override
			public void onStart() {
			}
			
			@Override
			public void onSuccess(ProfileEntity result) {
				profile = ProfileModel.getInstance().getProfileFromEntity(result);
				bindInfosHeaders();
			}
			
			@Override
			public void onError(Exception e) {
			}
			
			@Override
			public void onCancel() {
			}
		});
	}
	
	@Override
	public void rebindSubscriptionStatusHeaders() {
		// Only reads the profile for the same id back from the ProfileModel. No header is rebound
		// here.
		profile = ProfileModel.getInstance().getProfile(profile.getProfileId());
		// don't re-bind profileInfoView here because update data already rebind profileInfoView;
	}
	
	@Override
	protected void applyMargin(int marginPx) {
		// Every scrollable header, including a cover, gets zero left and right margins and
		// marginPx on top. Only the last gets marginPx at the bottom, and the others get 0. For
		// example, with three headers and 10: tops are 10, 10, 10 and bottoms are 0, 0, 10.
		int size = scrollableHeaders.size();
		
		for (int i = 0; i<size; i++) {
			View v = scrollableHeaders.get(i);
			
			boolean isLastItem = true;
			
			if (i!=size-1)
				isLastItem = false;
			
			ViewGroup.LayoutParams params = v.getLayoutParams();
			if (params instanceof LinearLayout.LayoutParams) {
				 LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) params;
				 llp.setMargins(0, marginPx, 0, isLastItem ? marginPx : 0);
				 v.setLayoutParams(llp);
			} else if (params instanceof RelativeLayout.LayoutParams) {
				RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) params;
				rlp.setMargins(0, marginPx, 0, isLastItem ? marginPx : 0);
				v.setLayoutParams(rlp);
			}
		}
	}
	
	private boolean showProfileInfoView() {
		if (profile==null)
			return false;
		// Email, blog and name fields do not count here. A phone alone shows the block only on the
		// user's own profile: with empty description, fax and website and a set phone, the result
		// is true when itsMe is true and false otherwise.
		return !TextUtils.isEmpty(profile.getDescription()) || !TextUtils.isEmpty(profile.getFax()) || !TextUtils.isEmpty(profile.getWebsite()) || (itsMe && !TextUtils.isEmpty(profile.getPhone()));
	}
	
	private boolean showAlbumSliderHeader() {
		if (profile==null)
			return false;
		
		return profile.getMedias()!=null && !profile.getMedias().isEmpty();
	}
	
	private boolean showProfileFunctionsHeader() {
		if (profile==null)
			return false;
		
		return profile.getProfileFunctions()!=null && !profile.getProfileFunctions().isEmpty();
	}
}
