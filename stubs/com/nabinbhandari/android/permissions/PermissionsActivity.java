// Stand-in for nabinbhandari's PermissionsActivity: the permissions library is not served here.
// An activity with no view that asks Android for the permissions it is given, tells the waiting
// handler whether they were granted, and finishes. Declare it in the manifest.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_REQUEST_ID = "request_id";
    private static final int REQUEST_CODE = 6739;

    /**
     * Handlers can't travel in an intent, so the handler waits here under its request id. Only the
     * latest request waits (a request never answered would otherwise hold its activity forever);
     * an older one that is answered later just finishes.
     */
    private static final Map<Integer, Object[]> waiting = new HashMap<>();
    private static int lastRequestId;

    static synchronized int waitFor(Context context, PermissionHandler handler) {
        int id = ++lastRequestId;
        waiting.clear();
        waiting.put(id, new Object[]{context, handler});
        return id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        // After a re-creation the request is still in flight; its result comes to this instance.
        if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) return;
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : getIntent().getStringArrayExtra(EXTRA_PERMISSIONS)) {
            boolean granted = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (permission.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
            }
            // A permission with no answer (an interrupted request) counts as denied unless already held.
            if (!granted) denied.add(permission);
        }
        Object[] entry;
        synchronized (PermissionsActivity.class) {
            entry = waiting.remove(getIntent().getIntExtra(EXTRA_REQUEST_ID, 0));
        }
        finish();
        if (entry == null) return;
        PermissionHandler handler = (PermissionHandler) entry[1];
        if (denied.isEmpty()) {
            handler.onGranted();
        } else {
            handler.onDenied((Context) entry[0], denied);
        }
    }
}
