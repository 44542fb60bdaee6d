/* Stand-in for the framework's pictogram, which can't be had: pictograms are words, in the configured colour. */
package com.galrolix.framework.component;

import android.content.Context;
import android.util.AttributeSet;

import com.galrolix.framework.configuration.PictoConfiguration;

public class PictoView extends GalrolixTextView {

    public PictoView(Context context) {
        this(context, null);
    }

    public PictoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChar(String picto) {
        setText(picto);
    }

    public void applyPictoConf(PictoConfiguration configuration) {
        setChar(configuration.getPicto());
        if (configuration.getColor() != null) setTextColor(configuration.getColor());
    }
}
