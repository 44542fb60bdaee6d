/* Stand-in for the framework's feed style settings, which can't be had; look settings are only kept. */
package com.galrolix.framework.configuration;

public class StyleFeedConfiguration {

    private boolean pictureWide;
    private boolean postImageRevert;

    public void setPictureWide(boolean pictureWide) {
        this.pictureWide = pictureWide;
    }

    public void setPostImageRevert(boolean postImageRevert) {
        this.postImageRevert = postImageRevert;
    }
}
