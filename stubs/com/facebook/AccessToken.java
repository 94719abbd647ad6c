// Stand-in for the Facebook SDK's AccessToken: Facebook log-in is a sign-in service, not rebuilt here.
// It stands for the account signed in for the run (system property facebook.account).
package com.facebook;

public final class AccessToken {
    final String userId;
    final String email;
    final String firstName;
    final String lastName;

    /** Made by LoginButton for the account chosen for the run. */
    public AccessToken(String userId, String email, String firstName, String lastName) {
        this.userId = userId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
