// Stand-in for the Facebook SDK's LoginManager: Facebook log-in is a sign-in service, not rebuilt here.
package com.facebook.login;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** No session is kept (every LoginButton click signs in afresh), so there is nothing to end. */
    public void logOut() {
    }
}
