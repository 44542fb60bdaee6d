/*
 * Stand-in for the framework's login settings, which can't be had: guest mode at start, the
 * sign-in form's title and its required mail are read back by the stand-in.
 */
package com.galrolix.framework.configuration;

public class LoginConfiguration {

    public enum TypeSubscription {
        DEFAULT
    }

    private String loginTitle;
    private TypeSubscription typeSubscription = TypeSubscription.DEFAULT;
    private boolean allowGuestMode;
    private boolean autoLoginGuest;
    private boolean mailRequired;

    public void setLoginTitle(String loginTitle) {
        this.loginTitle = loginTitle;
    }

    public String getLoginTitle() {
        return loginTitle;
    }

    public void setTypeSubscription(TypeSubscription typeSubscription) {
        this.typeSubscription = typeSubscription;
    }

    public void setAllowGuestMode(boolean allowGuestMode) {
        this.allowGuestMode = allowGuestMode;
    }

    public boolean isAllowGuestMode() {
        return allowGuestMode;
    }

    public void setAutoLoginGuest(boolean autoLoginGuest) {
        this.autoLoginGuest = autoLoginGuest;
    }

    public boolean isAutoLoginGuest() {
        return autoLoginGuest;
    }

    public void setMailRequired(boolean mailRequired) {
        this.mailRequired = mailRequired;
    }

    public boolean isMailRequired() {
        return mailRequired;
    }
}
