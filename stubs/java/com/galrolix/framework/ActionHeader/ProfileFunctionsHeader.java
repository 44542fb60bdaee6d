/* Stand-in for the framework's functions header, which can't be had: one row per function of the profile. */
package com.galrolix.framework.ActionHeader;

import android.content.Context;
import android.widget.LinearLayout;

import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.model.vo.Profile;

public class ProfileFunctionsHeader extends LinearLayout implements IActionHeader {

    public ProfileFunctionsHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public void bind(BaseFragment<?> fragment) {
    }

    public void bindProperties(Profile profile) {
        removeAllViews();
        if (profile.getProfileFunctions() == null) return;
        for (String function : profile.getProfileFunctions()) addView(GalrolixTextView.create(getContext(), function, false));
    }
}
