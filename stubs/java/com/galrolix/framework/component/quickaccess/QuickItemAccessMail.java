/* Stand-in for the framework's quick mail item, which can't be had: writes to the profile's email. */
package com.galrolix.framework.component.quickaccess;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.utils.Resources;

public class QuickItemAccessMail extends QuickItemAccess {

    public QuickItemAccessMail(Context context) {
        this(context, null, false);
    }

    public QuickItemAccessMail(Context context, boolean enableExpand) {
        this(context, null, enableExpand);
    }

    public QuickItemAccessMail(Context context, AttributeSet attrs, boolean enableExpand) {
        super(context, attrs);
    }

    @Override
    protected String getTitle() {
        return Resources.StringResources.MAIL;
    }

    @Override
    protected String value(Profile profile) {
        return profile.getEmail();
    }

    @Override
    protected Intent intent(String value) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value));
    }
}
