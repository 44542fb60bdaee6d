/*
 * Builds a one-tab pager that lists "PROJECT" profiles with subscription status YES, drawn with a
 * custom cell and labelled as the user's votes. The right-hand button opens a yes/cancel dialog.
 * On yes, it loads the profile stored under the "EMAIL" key and, once that load succeeds, opens a
 * chooser to send a plain-text email whose recipient, subject and body come from that profile.
 * Navigation is set to standard after the base view is built, and reload is reported as
 * unavailable.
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
import com.galrolix.echonice.component.MyProjectCell;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.ProfileListViewMyGroups;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.controller.GetProfileFromKeyTask;
import com.galrolix.framework.controller.Task;
import com.galrolix.framework.dao.entity.ProfileEntity;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.service.ro.FriendshipRO;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * My Projects
 */
public class MyProjectsFragment extends SlidePagerFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        rightButtonAction = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new builder is made on every click, so each press shows a fresh dialog
                // attached to the current activity.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle(R.string.contact_title);
                alertDialog.setMessage(R.string.conctact_message);
                alertDialog.setPositiveButton(Resources.StringResources.YES, new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The profile is loaded asynchronously. The dialog is dismissed right
                        // after the request starts, not when it completes.
                        new GetProfileFromKeyTask("EMAIL", Util.getCurrentBaseActivity()).executeAsync(new Task.ITaskListener<ProfileEntity>() {
                            @Override
                            public void onSuccess(ProfileEntity entity) {
                                // ACTION_SEND with type text/plain, wrapped in a chooser, lets the
                                // user pick any app that accepts plain text.
                                Intent email = new Intent(Intent.ACTION_SEND);
                                email.setType("text/plain");
                                // EXTRA_EMAIL takes an array of addresses, so the single address
                                // goes in a one-element array.
                                email.putExtra(Intent.EXTRA_EMAIL, new String[]{entity.getEmail()});
                                email.putExtra(Intent.EXTRA_SUBJECT, entity.getDisplayName());
                                // A null description becomes an empty string first, so fromHtml
                                // never receives null and the body is simply empty.
                                email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(entity.getDescription() != null ? entity.getDescription() : ""));
                                // The current activity is looked up again here, when the load
                                // succeeds, instead of reusing the one captured when the task was
                                // created.
                                Util.getCurrentBaseActivity().startActivity(Intent.createChooser(email, Resources.StringResources.MAIL_MSG));
                            }

                            // Errors, cancellation and start leave the screen as it is; only a
                            // successful load leads to the email chooser.
                            @Override
                            public void onError(Exception e) {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onStart() {

                            }
                        });
                        dialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton(Resources.StringResources.CANCEL, new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog and starts no request.
                        dialog.dismiss();
                    }
                });
                alertDialog.create().show();
            }
        };


        // initialize navigation
        getBaseActivity().setTypeNavigationConfiguration(
                NavigationConfiguration.TypeNavigationConfiguration.STANDARD);

        return view;
    }

    @Override
    public boolean canBeReload() {
        return false;
    }


    @Override
    protected List<PageElement> getPageElements() {
        List<PageElement> pageElements = new ArrayList<>();
        // Unlike the groups screen, the first flag is false and no sort field is given.
        ProfileListViewMyGroups projectList = new ProfileListViewMyGroups(false, FriendshipRO.SubscriptionStatusRO.YES, "PROJECT", null, null, this);
        // Rows are drawn with MyProjectCell instead of the list's default cell class.
        projectList.setProfileBaseCell(MyProjectCell.class);
        projectList.setEmptyText(MyResources.StringResources.EMPTY_PROJECTS);


        // The tab label and getTitle share MY_VOTES.
        pageElements.add(new PageElement(MyResources.StringResources.MY_VOTES, "My votes", projectList));


        return pageElements;
    }

    @Override
    public String getTitle() {
        return MyResources.StringResources.MY_VOTES;
    }
}
