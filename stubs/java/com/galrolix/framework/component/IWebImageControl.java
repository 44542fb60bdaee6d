/* Stand-in for the framework's picture holder interface, which can't be had. */
package com.galrolix.framework.component;

import android.graphics.drawable.Drawable;

public interface IWebImageControl {
    void setImageDrawable(Drawable drawable);
}
