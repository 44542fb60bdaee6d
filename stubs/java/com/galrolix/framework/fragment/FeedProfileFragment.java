/* Stand-in for the framework's profile screen, which can't be had: the type's configured header (setProfileHeader), then the profile's feed. */
package com.galrolix.framework.fragment;

import android.view.View;

import com.galrolix.framework.configuration.ActionHeaderView;
import com.galrolix.framework.main.GalrolixApp;

import java.util.ArrayList;
import java.util.List;

public class FeedProfileFragment extends FeedFragmentBase {

    @Override
    protected void bindHeaders() {
        profileHeaders.clear();
        setProfileHeader();
    }

    /** Adds the headers configured for a kind of screen, bound to this one, and returns them. */
    protected List<View> addHeaders(ActionHeaderView.Type type) {
        List<View> headers = new ArrayList<>();
        for (Class<?> headerClass : GalrolixApp.getInstance().getConfiguration().getActionHeaderView().getActionHeaders(type)) {
            View header = makeHeader(headerClass);
            addScrollableHeader(header);
            headers.add(header);
        }
        return headers;
    }
}
