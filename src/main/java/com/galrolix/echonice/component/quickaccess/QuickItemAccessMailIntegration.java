/*
 * A mail quick-access item that keeps all three constructors of QuickItemAccessMail unchanged and
 * differs only in the title it reports.
 */
package com.galrolix.echonice.component.quickaccess;

import android.content.Context;
import android.util.AttributeSet;

import com.galrolix.framework.component.quickaccess.QuickItemAccessMail;
import com.galrolix.framework.utils.Resources;

/**
 * Class to override title
 */
public class QuickItemAccessMailIntegration extends QuickItemAccessMail {
    public QuickItemAccessMailIntegration(Context context) {
        super(context);
    }

    public QuickItemAccessMailIntegration(Context context, boolean enableExpand) {
        super(context, enableExpand);
    }

    public QuickItemAccessMailIntegration(Context context, AttributeSet attrs, boolean enableExpand) {
        super(context, attrs, enableExpand);
    }
    /**
     * Returns the shared CONTACT string in place of the parent's title.
     */
    @Override
    protected String getTitle() {
        return Resources.StringResources.CONTACT;
    }
}
