/*
 * Part of the framework stand-in: the base of the quick access items. An item shows its title
 * when the profile has its value, and a tap starts the item's intent with that value.
 */
package com.galrolix.framework.component.quickaccess;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.model.vo.Profile;

public abstract class QuickItemAccess extends LinearLayout {

    private final TextView label;
    private String value;

    protected QuickItemAccess(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = GalrolixTextView.create(context, null, true);
        label.setPadding(16, 16, 16, 16);
        addView(label);
        setOnClickListener(v -> getContext().startActivity(intent(value)));
    }

    protected abstract String getTitle();

    protected abstract String value(Profile profile);

    protected abstract Intent intent(String value);

    public void setBackgroundColors(int color, int highlightedColor) {
        setBackgroundColor(color);
    }

    public void setContentColors(int color, int highlightedColor) {
        label.setTextColor(color);
    }

    public void bind(Profile profile) {
        value = value(profile);
        label.setText(getTitle());
        setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
    }
}
