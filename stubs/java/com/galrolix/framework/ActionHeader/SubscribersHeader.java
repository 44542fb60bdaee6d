/* Stand-in for the framework's subscribers header, which can't be had; the app's screens make it but show it nowhere. */
package com.galrolix.framework.ActionHeader;

import android.content.Context;
import android.widget.LinearLayout;

public class SubscribersHeader extends LinearLayout {

    public SubscribersHeader(Context context) {
        super(context);
    }
}
