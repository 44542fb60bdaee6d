/* Stand-in for the framework's session model, which can't be had: the own profile id and guest mode, from the Server. */
package com.galrolix.framework.model;

import com.galrolix.framework.service.Server;

public class LoginModel {

    private static final LoginModel INSTANCE = new LoginModel();

    public static LoginModel getInstance() {
        return INSTANCE;
    }

    /** The own profile id as text ("me" of the data), or null. */
    public String getProfileId() {
        return Server.getInstance().getMe();
    }

    public boolean isGuest() {
        return Server.getInstance().isGuest();
    }
}
