/* Stand-in for the framework's quick access bar, which can't be had: a row of items bound to a profile. Height and borders are only kept. */
package com.galrolix.framework.component.quickaccess;

import android.content.Context;
import android.widget.LinearLayout;

import com.galrolix.framework.model.vo.Profile;

public class QuickAccessBar extends LinearLayout {

    private int height;
    private boolean[] borders;

    public QuickAccessBar(Context context) {
        super(context);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBorder(boolean left, boolean top, boolean right, boolean bottom) {
        borders = new boolean[]{left, top, right, bottom};
    }

    public void addQuickItemAccess(QuickItemAccess item) {
        addView(item);
    }

    public void bind(Profile profile) {
        for (int i = 0; i < getChildCount(); i++) ((QuickItemAccess) getChildAt(i)).bind(profile);
    }
}
