/* Stand-in for the framework's bar icon, which can't be had: a picto word. */
package com.galrolix.framework.configuration.navigation;

public class IconObject {

    private final String picto;

    public IconObject(String picto) {
        this.picto = picto;
    }

    public String getPicto() {
        return picto;
    }
}
