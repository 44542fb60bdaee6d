/*
 * Stand-in for the framework's post editor, which can't be had: a text box and a send button that
 * adds a post of the given type to the target's feed ("v2-feed" without a target), then goes back.
 */
package com.galrolix.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galrolix.framework.component.FeedListView;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;

public class SendPostFragment extends BaseFragment<Void> {

    private static final String TARGET = "target";
    private static final String TEXT = "text";
    private static final String POST_TYPE = "postType";

    public static SendPostFragment createFragment(Long targetId) {
        return createFragment(targetId, null, null, GalrolixApp.POST_TYPE_STATUS, null);
    }

    public static SendPostFragment createFragment(Long targetId, String text, String imageUri, String postType, String profileListKey) {
        Bundle parameter = new Bundle();
        if (targetId != null) parameter.putLong(TARGET, targetId);
        parameter.putString(TEXT, text);
        parameter.putString(POST_TYPE, postType);
        SendPostFragment fragment = new SendPostFragment();
        fragment.setParameter(parameter);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText text = new EditText(getActivity());
        text.setText(getParameter().getString(TEXT));
        root.addView(text);
        Button send = new Button(getActivity());
        send.setText(Resources.StringResources.SEND);
        send.setOnClickListener(v -> {
            if (text.getText().toString().trim().isEmpty()) return;
            String feed = getParameter().containsKey(TARGET) ? FeedListView.profileFeed(getParameter().getLong(TARGET)) : "v2-feed";
            Server.getInstance().addPost(feed, getParameter().getString(POST_TYPE), Server.getInstance().getMeId(), text.getText().toString());
            getBaseActivity().onBackPressed();
        });
        root.addView(send);
        return root;
    }

    @Override
    public String getTitle() {
        return Resources.StringResources.PUBLISH;
    }
}
