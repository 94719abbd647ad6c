// Stand-in for nabinbhandari's PermissionHandler: the permissions library is not served here.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/** Told whether the permissions asked for were granted. */
public abstract class PermissionHandler {
    public abstract void onGranted();

    /** Some permissions were refused; they are listed. Does nothing unless overridden. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
