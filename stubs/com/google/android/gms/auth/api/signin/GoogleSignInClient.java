// Stand-in for Google sign-in's GoogleSignInClient: Google sign-in is a sign-in service, not rebuilt here.
// The sign-in intent carries the account chosen for the run, read from the system property
// google.account ("id,email,first name,last name"); without it the intent carries no account,
// as when the user backs out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ID = "com.google.android.gms.auth.account.id";
    static final String EXTRA_EMAIL = "com.google.android.gms.auth.account.email";
    static final String EXTRA_GIVEN_NAME = "com.google.android.gms.auth.account.givenName";
    static final String EXTRA_FAMILY_NAME = "com.google.android.gms.auth.account.familyName";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        String account = System.getProperty("google.account");
        if (account != null) {
            String[] parts = account.split(",", -1);
            if (parts.length == 4 && !parts[0].trim().isEmpty()) {
                intent.putExtra(EXTRA_ID, parts[0].trim())
                        .putExtra(EXTRA_EMAIL, parts[1].trim())
                        .putExtra(EXTRA_GIVEN_NAME, parts[2].trim())
                        .putExtra(EXTRA_FAMILY_NAME, parts[3].trim());
            }
        }
        return intent;
    }
}
