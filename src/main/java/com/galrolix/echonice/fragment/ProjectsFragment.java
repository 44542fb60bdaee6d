/*
 * Shows a pager with scrolling tabs and one page that lists the profiles under the key "PROJECTS",
 * each drawn with ProjectCoverCell. It also puts a mail contact action behind the inherited right
 * button. The constructor picks scroll tab mode. onCreateView creates the base view and then
 * assigns rightButtonAction a listener whose yes button looks up the "EMAIL" profile
 * asynchronously. On success, that lookup opens a mail chooser prefilled from the profile.
 * getTitle and canBeReload return fixed values.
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
import com.galrolix.echonice.component.ProjectCoverCell;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.ProfileListViewKey;
import com.galrolix.framework.component.SlidingTabLayout;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.controller.GetProfileFromKeyTask;
import com.galrolix.framework.controller.Task;
import com.galrolix.framework.dao.entity.ProfileEntity;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ProjectsFragment extends SlidePagerFragment {

	public ProjectsFragment() {
		// Scroll tab mode is fixed when the fragment is constructed.
		super(SlidingTabLayout.SlidingTabLayoutMode.SCROLL);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base view is created before the listener and the navigation mode are set.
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
								    // EXTRA_EMAIL takes an array, so the one address is wrapped in
								    // a single-element array.
								    emailIntent.putExtra(Intent.EXTRA_EMAIL , new String[] {profile.getEmail()});
								    emailIntent.putExtra(Intent.EXTRA_SUBJECT , profile.getDisplayName());
								    // A null description becomes an empty string before parsing,
								    // so the body is always a parsed text, possibly empty.
								    emailIntent.putExtra(Intent.EXTRA_TEXT , Html.fromHtml(profile.getDescription() != null ? profile.getDescription() : ""));

								    Util.getCurrentBaseActivity().startActivity(Intent.createChooser(emailIntent,Resources.StringResources.MAIL_MSG));
								}
							
							// Only onSuccess does anything. Start, error and cancel are ignored.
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

						// The dialog closes right after the lookup starts, without waiting for it.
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
		ProfileListViewKey projectList = new ProfileListViewKey("PROJECTS",this);
		// The cell class is set before the page is added, so items in this list are drawn with
		// ProjectCoverCell.
		projectList.setProfileBaseCell(ProjectCoverCell.class);
		elements.add(new PageElement(MyResources.StringResources.PROJECTS,"projects", projectList));

		return elements;
	}

	@Override
	public String getTitle() {
		return MyResources.StringResources.PROJECTS;
	}

	/**
	 * Always answers false.
	 */
	public boolean canBeReload() {
		return false;
	}
}
