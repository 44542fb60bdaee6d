/*
 * Stand-in for the framework's conversation screen, which can't be had: the "profileID" profile in
 * the TALK_PROFILE headers, the messages between it and the own profile, and a box to send one.
 */
package com.galrolix.framework.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galrolix.framework.ActionHeader.IProfileHeader;
import com.galrolix.framework.component.FeedListView;
import com.galrolix.framework.configuration.ActionHeaderView;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.model.ProfileModel;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;

import org.json.JSONObject;

public class TalkFragment extends BaseFragment<Void> {

    private Profile profile;
    private LinearLayout messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        profile = ProfileModel.getInstance().getProfile(getParameter().getLong(FeedFragmentBase.PROFILE_ID));
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        try {
            for (Class<?> headerClass : GalrolixApp.getInstance().getConfiguration().getActionHeaderView().getActionHeaders(ActionHeaderView.Type.TALK_PROFILE)) {
                View header = (View) headerClass.getConstructor(android.content.Context.class).newInstance(getActivity());
                ((IProfileHeader) header).bindProperties(profile, (Drawable) null, true, getImageModel());
                root.addView(header);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        root.addView(messages = new LinearLayout(getActivity()));
        messages.setOrientation(LinearLayout.VERTICAL);
        EditText text = new EditText(getActivity());
        root.addView(text);
        Button send = new Button(getActivity());
        send.setText(Resources.StringResources.SEND);
        send.setOnClickListener(v -> {
            if (text.getText().toString().trim().isEmpty()) return;
            Server.getInstance().addPost(feed(), "MESSAGE", Server.getInstance().getMeId(), text.getText().toString());
            text.setText("");
            showMessages();
        });
        root.addView(send);
        showMessages();
        return root;
    }

    private String feed() {
        return Server.talkFeed(Server.getInstance().getMeId(), profile.getProfileId());
    }

    private void showMessages() {
        messages.removeAllViews();
        for (JSONObject message : Server.getInstance().getPosts(feed())) messages.addView(FeedListView.postView(getActivity(), message, null));
    }

    @Override
    public String getTitle() {
        return profile == null ? null : profile.getDisplayName();
    }
}
