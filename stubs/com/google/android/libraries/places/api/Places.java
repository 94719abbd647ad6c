// Stand-in for the Places SDK entry point: Places autocomplete is not served here (only a version without
// AutocompleteSupportFragment is), and its service can't be reached.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        initialized = true;
    }

    /** Nothing here talks to the service, so the client is nothing; it only asks for initialize first. */
    public static synchronized void createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first");
        }
    }
}
