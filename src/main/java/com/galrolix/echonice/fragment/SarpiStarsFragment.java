/*
 * Builds one pager page for each profile in the list stored under the key "PRIZES". Each page is a
 * feed of that profile's content, with scrolling tabs and a mail contact action behind the right
 * button. The page list is loaded synchronously inside getPageElements. The right-button listener
 * is set in onCreateView after the base view exists. Its yes choice looks up the "EMAIL" profile
 * through executeAsync and, on success, opens a prefilled plain-text mail chooser.
 */
package com.galrolix.echonice.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.echonice.R;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.FeedContentListView;
import com.galrolix.framework.component.SlidingTabLayout;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.controller.GetProfileFromKeyTask;
import com.galrolix.framework.controller.GetProfileListFromKeyTask;
import com.galrolix.framework.controller.Task;
import com.galrolix.framework.dao.entity.ProfileEntity;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.vo.ProfileList;
import com.galrolix.framework.model.vo.ProfileListItem;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class SarpiStarsFragment extends SlidePagerFragment {
	public SarpiStarsFragment() {
		// Scroll tab mode is fixed at construction.
		super(SlidingTabLayout.SlidingTabLayoutMode.SCROLL);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		rightButtonAction = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.contact_title);
				builder.setMessage(R.string.conctact_message);
				builder.setPositiveButton(Resources.StringResources.YES, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						// The profile under the key "EMAIL" supplies the recipient, the subject
						// and the body.
						GetProfileFromKeyTask taskFromKey = new GetProfileFromKeyTask("EMAIL",Util.getCurrentBaseActivity());

						taskFromKey.executeAsync(new Task.ITaskListener<ProfileEntity>() {
							
							@Override
							public void onSuccess(ProfileEntity profile) {
								
									Intent emailIntent = new Intent(Intent.ACTION_SEND);
								    
								    emailIntent.setType("text/plain");
								    // The single address is wrapped in an array, because
								    // EXTRA_EMAIL takes an array.
								    emailIntent.putExtra(Intent.EXTRA_EMAIL , new String[] {profile.getEmail()});
								    emailIntent.putExtra(Intent.EXTRA_SUBJECT , profile.getDisplayName());
								    // A null description is replaced by an empty string, so
								    // Html.fromHtml always gets text.
								    emailIntent.putExtra(Intent.EXTRA_TEXT , Html.fromHtml(profile.getDescription() != null ? profile.getDescription() : ""));

								    Util.getCurrentBaseActivity().startActivity(Intent.createChooser(emailIntent,Resources.StringResources.MAIL_MSG));
								}
							
							// Only onSuccess acts. The other callbacks are empty.
							@Override
							public void onStart() {
							}
							
							@Override
							public void onError(Exception e) {
							}
							
							@Override
							public void onCancel() {
							}
						});
						
						// The dialog is dismissed without waiting for the lookup to finish.
						dialog.dismiss();
					}

				});
				builder.setNegativeButton(Resources.StringResources.CANCEL, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
		};
		getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);
		return view;
	}

	@Override
	protected List<PageElement> getPageElements() {

		List<PageElement> elements = new ArrayList<SlidePagerFragment.PageElement>();
		try {
			// The prize list is fetched with execute(), so getPageElements waits for it on the
			// calling thread before returning.
			ProfileList profileList = new GetProfileListFromKeyTask("PRIZES",getBaseActivity()).execute();

			// Adds one page per item, in list order. The tab shows the item's display name, the
			// label is "SarpiStars - " plus that name, and the feed is keyed by the item's profile
			// id. For example, an item named "Gold" gives the tab "Gold" and the label "SarpiStars
			// - Gold".
			for (ProfileListItem item : profileList.getItems()) {
				String label = item.getDisplayName();
				elements.add(new PageElement(label, "SarpiStars - " + label, new FeedContentListView(this, item.getProfileId(), false)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return elements;
	}

	@Override
	public String getTitle() {
		return MyResources.StringResources.SARPISTARS;
	}

	/**
	 * Always answers false.
	 */
	public boolean canBeReload() {
		return false;
	}
}
