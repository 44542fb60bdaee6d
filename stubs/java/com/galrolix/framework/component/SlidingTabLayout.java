/* Stand-in for the framework's tab strip, which can't be had: one tab per page, titles or picto words, in the colours init sets. */
package com.galrolix.framework.component;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.function.IntConsumer;

public class SlidingTabLayout extends LinearLayout {

    public enum SlidingTabLayoutMode {
        FIXED, SCROLL
    }

    private SlidingTabLayoutMode mode = SlidingTabLayoutMode.FIXED;
    private int textColor = Color.DKGRAY;
    private int selectedTextColor = Color.BLACK;
    private int dividerColor;
    private int indicatorColor;
    private int rippleColor;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public void init(SlidingTabLayoutMode mode, int backgroundColor, int dividerColor, int textColor,
                     int selectedTextColor, int indicatorColor, int rippleColor) {
        this.mode = mode;
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.dividerColor = dividerColor;
        this.indicatorColor = indicatorColor;
        this.rippleColor = rippleColor;
        setBackgroundColor(backgroundColor);
    }

    public void setTabs(List<String> titles, IntConsumer onSelect) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            int index = i;
            TextView tab = GalrolixTextView.create(getContext(), titles.get(i), true);
            tab.setPadding(16, 16, 16, 16);
            tab.setOnClickListener(v -> onSelect.accept(index));
            addView(tab, mode == SlidingTabLayoutMode.FIXED ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? selectedTextColor : textColor);
        }
    }

    public void setMaxLines(int maxLines) {
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setMaxLines(maxLines);
    }
}
