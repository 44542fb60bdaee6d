/* Stand-in for the framework's settings screen switches, which can't be had: the CGU row and the about logo and text. */
package com.galrolix.framework.configuration;

public class SettingsConfiguration {

    private boolean cgu = true;
    private boolean aboutLogo = true;
    private boolean aboutDescription = true;

    public void setCGU(boolean cgu) {
        this.cgu = cgu;
    }

    public boolean isCGU() {
        return cgu;
    }

    public void setAboutLogo(boolean aboutLogo) {
        this.aboutLogo = aboutLogo;
    }

    public boolean isAboutLogo() {
        return aboutLogo;
    }

    public void setAboutDescription(boolean aboutDescription) {
        this.aboutDescription = aboutDescription;
    }

    public boolean isAboutDescription() {
        return aboutDescription;
    }
}
