// Stand-in for SafetyNet's entry point: the reCAPTCHA service can't be had here.
package com.google.android.gms.safetynet;

import android.app.Activity;
import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
