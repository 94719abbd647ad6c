// Stand-in for Google sign-in's GoogleSignIn: Google sign-in is a sign-in service, not rebuilt here.
// The account comes back in the sign-in intent's extras (see GoogleSignInClient); an intent
// without one, or no intent, is a cancelled sign-in: a Task failed with ApiException(CANCELED).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_ID);
        if (id == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(
                id,
                data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL),
                data.getStringExtra(GoogleSignInClient.EXTRA_GIVEN_NAME),
                data.getStringExtra(GoogleSignInClient.EXTRA_FAMILY_NAME)));
    }
}
