/*
 * Stand-in for the framework's text view, which can't be had: a TextView in the configured fonts
 * (the semibold one for bold text), loaded from the app's assets.
 */
package com.galrolix.framework.component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galrolix.framework.configuration.Configuration;
import com.galrolix.framework.main.GalrolixApp;

import java.util.HashMap;
import java.util.Map;

public class GalrolixTextView extends TextView {

    private static final Map<String, Typeface> FONTS = new HashMap<>();

    public GalrolixTextView(Context context) {
        this(context, null);
    }

    public GalrolixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(getTypeface() != null && getTypeface().isBold());
    }

    /** A text view showing text, semibold or regular. */
    public static GalrolixTextView create(Context context, String text, boolean semibold) {
        GalrolixTextView view = new GalrolixTextView(context);
        view.setText(text);
        view.setFont(semibold);
        return view;
    }

    public void setFont(boolean semibold) {
        Configuration configuration = GalrolixApp.getInstance().getConfiguration();
        String path = semibold ? configuration.getFontSemibold() : configuration.getFontRegular();
        if (path != null) setTypeface(FONTS.computeIfAbsent(path, p -> Typeface.createFromAsset(getContext().getAssets(), p)));
    }
}
