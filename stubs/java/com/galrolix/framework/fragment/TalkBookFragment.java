/* Stand-in for the framework's conversations screen, which can't be had: one row per profile the own profile talks with; a tap opens the conversation. */
package com.galrolix.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;

import org.json.JSONObject;

public class TalkBookFragment extends BaseFragment<Void> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        Long me = Server.getInstance().getMeId();
        for (JSONObject partner : me == null ? java.util.List.<JSONObject>of() : Server.getInstance().getTalkPartners(me)) {
            TextView row = GalrolixTextView.create(getActivity(), partner.optString("displayName"), false);
            row.setPadding(0, 16, 0, 16);
            row.setOnClickListener(v -> {
                TalkFragment talk = new TalkFragment();
                Bundle parameter = new Bundle();
                parameter.putLong(FeedFragmentBase.PROFILE_ID, partner.optLong("profileId"));
                talk.setParameter(parameter);
                getBaseActivity().showFragment(talk, true, true);
            });
            root.addView(row);
        }
        return root;
    }

    @Override
    public String getTitle() {
        return Resources.StringResources.MESSAGES;
    }
}
