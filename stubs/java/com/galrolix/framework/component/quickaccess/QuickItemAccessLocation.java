/* Stand-in for the framework's quick location item, which can't be had: hands the profile's address to a maps app. */
package com.galrolix.framework.component.quickaccess;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.utils.Resources;

public class QuickItemAccessLocation extends QuickItemAccess {

    public QuickItemAccessLocation(Context context) {
        super(context, null);
    }

    @Override
    protected String getTitle() {
        return Resources.StringResources.LOCATION;
    }

    @Override
    protected String value(Profile profile) {
        return profile.getAddress();
    }

    @Override
    protected Intent intent(String value) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(value)));
    }
}
