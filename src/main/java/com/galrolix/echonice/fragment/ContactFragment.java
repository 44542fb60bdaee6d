/*
 * A tabbed screen with one page listing the profiles under the CONTACTS key, titled
 * CONTACT_ORGANISATION. Its right button asks for confirmation. On yes, it looks up the profile
 * stored under the EMAIL key in the background and, on success, opens a mail chooser pre-filled
 * with that profile's address, display name and description.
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

public class ContactFragment extends SlidePagerFragment {

    public ContactFragment(){
        // SCROLL is handed to the parent as the tab layout mode.
        super(SlidingTabLayout.SlidingTabLayoutMode.SCROLL);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Set after the parent's onCreateView. The click builds a fresh confirmation dialog every
        // time.
        rightButtonAction = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.contact_title);
                builder.setMessage(R.string.conctact_message);
                builder.setPositiveButton(Resources.StringResources.YES, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The confirm handler only starts the lookup and closes the dialog. The
                        // mail step happens later in onSuccess on the current activity, and
                        // nothing at all happens on error or cancel.
                        GetProfileFromKeyTask getProfileFromKeyTask=new GetProfileFromKeyTask("EMAIL", Util.getCurrentBaseActivity());
                        getProfileFromKeyTask.executeAsync(new Task.ITaskListener<ProfileEntity>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(ProfileEntity data) {
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");

                                // The recipient goes in a one-element array, because EXTRA_EMAIL
                                // takes a list of addresses.
                                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{data.getEmail()});
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, data.getDisplayName());
                                // A missing description falls back to an empty string before HTML
                                // parsing, so the body is empty rather than the call receiving
                                // null.
                                sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(data.getDescription() != null ? data.getDescription() : ""));

                                // The chooser title is MAIL_MSG. The activity is looked up again
                                // at success time.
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

                builder.setNegativeButton(Resources.StringResources.CANCEL, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button only closes the dialog.
                        dialog.dismiss();
                    }
                });

                builder.create().show();
            }
        };
        // Each time the view is created, standard navigation is applied.
        getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);

        return view;
    }

    @Override
    protected List<PageElement> getPageElements() {
        List<PageElement> pageElements=new ArrayList<>();

        ProfileListViewKey contactList = new ProfileListViewKey("CONTACTS", this);

        // CONTACT_ORGANISATION serves both as the tab label and as the screen title below.
        pageElements.add(new PageElement(MyResources.StringResources.CONTACT_ORGANISATION,"contact",contactList));

        return pageElements;
    }

    @Override
    public String getTitle() {
        return MyResources.StringResources.CONTACT_ORGANISATION;
    }

    @Override
    public boolean canBeReload() {
        // Returns false, so the parent treats this screen as not reloadable.
        return false;
    }

}
