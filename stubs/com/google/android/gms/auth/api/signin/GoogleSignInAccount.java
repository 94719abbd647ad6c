// Stand-in for Google sign-in's GoogleSignInAccount: Google sign-in is a sign-in service, not rebuilt here.
// play-services-base also carries a GoogleSignInAccount, which can't be made for a chosen account;
// this one takes its place.
package com.google.android.gms.auth.api.signin;

/** The account signed in: the fields the app reads. */
public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String givenName;
    private final String familyName;

    GoogleSignInAccount(String id, String email, String givenName, String familyName) {
        this.id = id;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
