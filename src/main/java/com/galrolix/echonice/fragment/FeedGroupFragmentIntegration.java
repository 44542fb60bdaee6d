/*
 * Shows a group profile feed. An optional description block and an action/info header are placed
 * among the scrollable headers, and the navigation button publishes to the group. init creates
 * both header views, bind attaches them in order, description first, then applies a
 * dimension-based margin. A subscription change reloads the profile by id and rebinds only the
 * action header. loadProfile lowers the public subscriber count by the number of event-type
 * profiles found for this group.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galrolix.echonice.R;
import com.galrolix.echonice.main.MyApp;
import com.galrolix.framework.ActionHeader.GroupActionInfoHeader;
import com.galrolix.framework.ActionHeader.ProfileHeaderCover;
import com.galrolix.framework.component.ProfileInfoView;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.controller.GetProfileFromIdTask;
import com.galrolix.framework.controller.GetProfileListFromProfileTypeKeyTask;
import com.galrolix.framework.controller.PublishTask;
import com.galrolix.framework.controller.Task;
import com.galrolix.framework.dao.entity.ProfileEntity;
import com.galrolix.framework.fragment.FeedGroupFragment;
import com.galrolix.framework.model.ProfileModel;
import com.galrolix.framework.model.SubscriptionModel;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.model.vo.ProfileList;

public class FeedGroupFragmentIntegration extends FeedGroupFragment {
	/**
	 * Created in init and reused on every bind. Subscription refreshes rebind it with the reloaded
	 * profile.
	 */
	private GroupActionInfoHeader actionInfoHeader;
	/**
	 * Added as a scrollable header only when the group has a description.
	 */
	private ProfileInfoView profileInfoView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		rightButtonAction = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the publish flow for the current group profile, with no listener for the
				// asynchronous run.
				new PublishTask(getBaseActivity(), profile).executeAsync(null);
			}
		};
		getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.GROUP);
		return view;
	}
	
	@Override
	public void init() {
		super.init();
		actionInfoHeader = new GroupActionInfoHeader(getBaseActivity());
		profileInfoView = new ProfileInfoView(getBaseActivity(), getImageModel());
	}

	/**
	 * Replaces only the bottom margin of the last scrollable header and keeps its left, top and
	 * right margins. An empty header list does nothing, and a ProfileHeaderCover in last place is
	 * left untouched.
	 */
	protected void applyMarginForLastItem(int bottomMarginPx) {
		if (scrollableHeaders.isEmpty())
			return;
		
		int indexView = scrollableHeaders.size() - 1;
		
		View v = scrollableHeaders.get(indexView);
		
		if (v instanceof ProfileHeaderCover)
			return;
		
		ViewGroup.LayoutParams params = v.getLayoutParams();
		// Only LinearLayout and RelativeLayout params are changed. Any other params type leaves
		// the view's margins as they are.
		if (params instanceof LinearLayout.LayoutParams) {
			 LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) params;
			 llp.setMargins(llp.leftMargin, llp.topMargin, llp.rightMargin, bottomMarginPx);
			 v.setLayoutParams(llp);
		} else if (params instanceof RelativeLayout.LayoutParams) {
			RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) params;
			rlp.setMargins(rlp.leftMargin, rlp.topMargin, rlp.rightMargin, bottomMarginPx);
			v.setLayoutParams(rlp);
		}
	}
	
	@Override
	public void bind() {
		super.bind();
		// The description block is attached only for a non-empty description, so it comes before
		// the action header added below.
		if (!TextUtils.isEmpty(profile.getDescription())){
			profileInfoView.bind(this);
			profileInfoView.bindProperty(profile);
			
			addScrollableHeader(profileInfoView);
			// The block gets a null title, and both flags passed here are false.
			profileInfoView.addBlocInProfile(null, false,false);
			profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription());
		}
		actionInfoHeader.bind(this);
		actionInfoHeader.bindProperties(profile, SubscriptionModel.SortField.LASTNAME);
		
		addScrollableHeader(actionInfoHeader);
		// The dimension is read in pixels and truncated to an int, for example 12.75 gives 12.
		applyMargin((int) getBaseActivity().getResources().getDimension(R.dimen.feed_group_margin));	
	}
	
	@Override
	protected void applyMargin(int marginPx) {
		// Each header except a ProfileHeaderCover gets marginPx as its top margin, and only the
		// last index also gets it as its bottom margin. For example, with [cover, info, action]
		// and 16: the cover is skipped, the info view gets top 16 and keeps its bottom, and the
		// action header gets top 16 and bottom 16. A cover in last place means no header gets the
		// bottom margin.
		int size = scrollableHeaders.size();
		
		for (int i = 0; i<size; i++) {
			View v = scrollableHeaders.get(i);
			
			boolean isLastItem = true;
			
			if (i!=size-1)
				isLastItem = false;
			
			if (v instanceof ProfileHeaderCover)
				continue;
			
			ViewGroup.LayoutParams params = v.getLayoutParams();
			if (params instanceof LinearLayout.LayoutParams) {
				 LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) params;
				 llp.setMargins(llp.leftMargin, marginPx, llp.rightMargin, isLastItem ? marginPx : llp.bottomMargin);
				 v.setLayoutParams(llp);
			} else if (params instanceof RelativeLayout.LayoutParams) {
				RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) params;
				rlp.setMargins(rlp.leftMargin, marginPx, rlp.rightMargin, isLastItem ? marginPx : rlp.bottomMargin);
				v.setLayoutParams(rlp);
			}
		}
	}
	
	@Override
	public void rebindSubscriptionStatusHeaders() {
		// Fetches the profile by id in the background and replaces the shared profile field only
		// on success. Errors and cancellations keep the old profile.
		new GetProfileFromIdTask(profileId, getBaseActivity()).executeAsync(new Task.ITaskListener<ProfileEntity>() {
			@Override
			public void onStart() {
			}
			
			@Override
			public void onSuccess(ProfileEntity result) {
				profile = ProfileModel.getInstance().getProfileFromEntity(result);
				// Only the action header is rebound, through its one-argument bindProperties. The
				// description block keeps its earlier content.
				actionInfoHeader.bindProperties(profile);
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
	protected Profile loadProfile() throws Exception {
		Profile profile = super.loadProfile();
		
		int publicSubscribersTotalCount = profile.getPublicSubscribersCount();
		int publicSubscribersEventCount = 0;
		
		try {
			// Runs synchronously on the calling thread, asking for profiles of the event type
			// related to this group. The 0 and 200 arguments are passed as given.
			ProfileList relations = new GetProfileListFromProfileTypeKeyTask(MyApp.PROFILE_TYPE_EVENT, null, false, null, 0, 200, getBaseActivity(), null, null, null, null, null, null, profile.getProfileId(), null, null, null, null).execute();
			
			// The count is the number of items returned in this one call.
			publicSubscribersEventCount = relations.getItems().size();
		} catch (Exception e) {
		}
		
		// For example, 50 public subscribers and 12 related events give 38. If the lookup throws,
		// the event count stays 0 and the total is kept.
		profile.setPublicSubscribersCount(publicSubscribersTotalCount - publicSubscribersEventCount);
		
		return profile;
	}
	
	@Override
	protected boolean canBeEmpty() {
		// Returns true, so this feed reports that it can be empty.
		return true;
	}
}
