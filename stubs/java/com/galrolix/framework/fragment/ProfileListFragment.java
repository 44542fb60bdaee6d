/* Stand-in for the framework's profile list screen, which can't be had: its parameter names a profile type. */
package com.galrolix.framework.fragment;

import android.os.Bundle;

public abstract class ProfileListFragment extends SlidePagerFragment {

    public static final String PROFILE_TYPE = "profileType";

    public static Bundle createParameter(String profileType) {
        Bundle parameter = new Bundle();
        parameter.putString(PROFILE_TYPE, profileType);
        return parameter;
    }

    protected String getProfileType() {
        return getParameter().getString(PROFILE_TYPE);
    }
}
