/* Stand-in for the framework's quick call item, which can't be had: dials the profile's phone. */
package com.galrolix.framework.component.quickaccess;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.utils.Resources;

public class QuickItemAccessCall extends QuickItemAccess {

    public QuickItemAccessCall(Context context) {
        super(context, null);
    }

    @Override
    protected String getTitle() {
        return Resources.StringResources.CALL;
    }

    @Override
    protected String value(Profile profile) {
        return profile.getPhone();
    }

    @Override
    protected Intent intent(String value) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
    }
}
