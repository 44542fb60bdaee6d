/* Stand-in for the framework's profile header interface, which can't be had: a header shows a profile. */
package com.galrolix.framework.ActionHeader;

import android.graphics.drawable.Drawable;

import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.Profile;

public interface IProfileHeader {
    void bindProperties(Profile profile, Drawable drawable, Boolean httpImage, ImageModel model);
}
