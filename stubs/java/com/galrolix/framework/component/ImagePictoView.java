/* Stand-in for the framework's picture with a pictogram fallback, which can't be had: an ImageView on the picto's colour. */
package com.galrolix.framework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galrolix.framework.configuration.PictoConfiguration;

public class ImagePictoView extends ImageView implements IWebImageControl {

    private PictoConfiguration pictoConfiguration;

    public ImagePictoView(Context context) {
        this(context, null);
    }

    public ImagePictoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyPictoConf(PictoConfiguration configuration) {
        pictoConfiguration = configuration;
        Integer color = configuration.getBackgroundColor() != null ? configuration.getBackgroundColor() : configuration.getColor();
        if (color != null) setBackgroundColor(color);
    }

    public boolean isRounded() {
        return pictoConfiguration != null && pictoConfiguration.isRounded();
    }
}
