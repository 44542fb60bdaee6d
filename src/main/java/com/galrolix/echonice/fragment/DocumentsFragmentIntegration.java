/*
 * Shows one slide page listing the profiles stored under the "DOCUMENTS" key, and makes the
 * navigation bar's right button open a contact dialog. If the user confirms, the profile stored
 * under the "EMAIL" key is loaded in the background. Once it arrives, a mail chooser opens,
 * addressed to that profile's email, with its display name as the subject and its description,
 * converted from HTML, as the body. The dialog closes as soon as the load starts, and load errors
 * or cancellations do nothing.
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
import com.galrolix.framework.component.ProfileListViewKey;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.controller.GetProfileFromKeyTask;
import com.galrolix.framework.controller.Task;
import com.galrolix.framework.dao.entity.ProfileEntity;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class DocumentsFragmentIntegration extends SlidePagerFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// The parent builds the view first, so the right-button action and the navigation type
		// below are set on an already created fragment.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		rightButtonAction = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
				alertDialog.setTitle(R.string.contact_title);
				alertDialog.setMessage(R.string.conctact_message);
				
				alertDialog.setPositiveButton(Resources.StringResources.YES, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// The load is asynchronous, so execution goes straight on to dismiss the
					// dialog while the profile is still being fetched.
					new GetProfileFromKeyTask("EMAIL", Util.getCurrentBaseActivity()).executeAsync(new Task.ITaskListener<ProfileEntity>() {
						
						@Override
						public void onStart() {
						}
						
						@Override
						public void onSuccess(ProfileEntity result) {

							Intent sendIntent = new Intent(Intent.ACTION_SEND); 
							sendIntent.setType("text/plain");
							// EXTRA_EMAIL takes a String array, so the single address is wrapped
							// in a one-element array.
							sendIntent.putExtra(Intent.EXTRA_EMAIL, new String []{ result.getEmail() });
							sendIntent.putExtra(Intent.EXTRA_SUBJECT, result.getDisplayName()); 
							// A null description becomes an empty string before the HTML
							// conversion, so a profile with no description still gives a mail with
							// an empty body.
							sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(result.getDescription() != null ? result.getDescription() : ""));
							// The chooser is started from the activity that is current when the
							// load finishes, which is not necessarily the dialog's original
							// getActivity().
							Util.getCurrentBaseActivity().startActivity(Intent.createChooser(sendIntent, Resources.StringResources.MAIL_MSG));
						}
						
						@Override
						public void onError(Exception e) {
						}
						
						@Override
						public void onCancel() {
						}
					});
					
					dialog.dismiss();
				}
				});
				
				alertDialog.setNegativeButton(Resources.StringResources.CANCEL, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				alertDialog.create().show();				
			}
		};
		// Sets the STANDARD navigation type, under which the right-button action above is used.
		getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);
		
		return view;
	}
	
	@Override
	protected List<PageElement> getPageElements() {
		List<PageElement> elements = new ArrayList<SlidePagerFragment.PageElement>();
		// The page holder shows the profile list for the "DOCUMENTS" key and gets this fragment as
		// its host.
		final ProfileListViewKey slidePageHolderDocuments = new ProfileListViewKey("DOCUMENTS", this);
		
		// Only one element is added, so the pager has exactly one page.
		elements.add(new PageElement(Resources.StringResources.PARTICIPANTS, "Documents", slidePageHolderDocuments));
		
		return elements;
	}
	
	@Override
	public boolean canBeReload() {
		// Always false, so this screen reports that it cannot be reloaded.
		return false;
	}

	@Override
	public String getTitle() {
		return "DOCUMENTS";
	}

}
