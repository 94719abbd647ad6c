// Stand-in for nabinbhandari's Permissions: the permissions library is not served here.
// It asks Android: when every permission is already held, onGranted() is called at once;
// otherwise PermissionsActivity asks for them and calls the handler back. No rationale or
// settings dialogs: their titles are only kept.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class Permissions {
    private Permissions() {
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]))
                .putExtra(PermissionsActivity.EXTRA_REQUEST_ID, PermissionsActivity.waitFor(context, handler));
        Activity activity = activityOf(context);
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** A fragment's context may wrap its activity. */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Options {
        String settingsDialogTitle;
        String rationaleDialogTitle;

        public Options setSettingsDialogTitle(String title) {
            settingsDialogTitle = title;
            return this;
        }

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }
    }
}
