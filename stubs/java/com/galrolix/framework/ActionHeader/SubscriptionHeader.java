/* Stand-in for the framework's subscription header, which can't be had; the app's screens make it but show it nowhere. */
package com.galrolix.framework.ActionHeader;

import android.content.Context;
import android.widget.LinearLayout;

public class SubscriptionHeader extends LinearLayout {

    public SubscriptionHeader(Context context) {
        super(context);
    }
}
