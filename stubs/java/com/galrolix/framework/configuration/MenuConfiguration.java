/* Stand-in for the framework's slide menu settings, which can't be had: the banner image. */
package com.galrolix.framework.configuration;

public class MenuConfiguration {

    private int bannerHeaderMenuResource;

    public void setBannerHeaderMenuResource(int bannerHeaderMenuResource) {
        this.bannerHeaderMenuResource = bannerHeaderMenuResource;
    }

    public int getBannerHeaderMenuResource() {
        return bannerHeaderMenuResource;
    }
}
