/*
 * Builds a one-page sliding pager that lists place profiles, and puts a contact action behind the
 * inherited right button. onCreateView lets the base class create the view and then assigns
 * rightButtonAction a listener that opens a yes/cancel dialog. Choosing yes starts an asynchronous
 * lookup of the profile stored under the key "EMAIL". When that lookup succeeds, it opens a
 * chooser for a plain-text mail prefilled from that profile. getPageElements supplies the single
 * page, and getTitle and canBeReload return fixed values.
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
import com.galrolix.echonice.main.MyApp;
import com.galrolix.framework.component.ProfileListViewProfileTypeKey;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.controller.GetProfileFromKeyTask;
import com.galrolix.framework.controller.Task;
import com.galrolix.framework.dao.entity.ProfileEntity;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class PlacesFragmentIntegration extends SlidePagerFragment  {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base view is created first. The listener and the navigation mode are set after it,
		// each time the view is created.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		rightButtonAction = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.contact_title);
				builder.setMessage(R.string.conctact_message);
				builder.setPositiveButton(Resources.StringResources.YES, new DialogInterface.OnClickListener() {
      			      public void onClick(DialogInterface dialog, int which) {
								
								// The profile found under the key "EMAIL" supplies the recipient,
								// the subject and the body of the mail.
								GetProfileFromKeyTask taskFromKey = new GetProfileFromKeyTask("EMAIL",Util.getCurrentBaseActivity());

								taskFromKey.executeAsync(new Task.ITaskListener<ProfileEntity>() {
									
									@Override
									public void onSuccess(ProfileEntity profile) {
										
											Intent emailIntent = new Intent(Intent.ACTION_SEND);
										    
										    emailIntent.setType("text/plain");
										    // EXTRA_EMAIL takes an array, so the single address
										    // goes into a one-element array.
										    emailIntent.putExtra(Intent.EXTRA_EMAIL , new String[] {profile.getEmail()});
										    emailIntent.putExtra(Intent.EXTRA_SUBJECT , profile.getDisplayName());
										    // A null description is replaced by an empty string,
										    // so Html.fromHtml always receives text. The body is
										    // the styled result of parsing it.
										    emailIntent.putExtra(Intent.EXTRA_TEXT , Html.fromHtml(profile.getDescription() != null ? profile.getDescription() : ""));

										    // The chooser is started from the current base
										    // activity that Util returns, not from the dialog.
										    Util.getCurrentBaseActivity().startActivity(Intent.createChooser(emailIntent,Resources.StringResources.MAIL_MSG));
										}
									
									// Only onSuccess acts. The start, error and cancel callbacks
									// do nothing.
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
								
                                // The dialog closes as soon as the lookup starts, without waiting
                                // for its result.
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
		// The single list shows profiles of type MyApp.PROFILE_TYPE_PLACE and is bound to this
		// fragment.
		ProfileListViewProfileTypeKey placeList = new ProfileListViewProfileTypeKey(MyApp.PROFILE_TYPE_PLACE, true, this);
		elements.add(new PageElement(Resources.StringResources.PLACES,"Places", placeList));
		return elements;
	}
	
	@Override
	public String getTitle() {
		return Resources.StringResources.PLACES;
	}
	
	/**
	 * Always answers false.
	 */
	public boolean canBeReload() {
		return false;
	}
}
