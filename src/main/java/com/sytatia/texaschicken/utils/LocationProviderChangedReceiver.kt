/*
 * Reports location-provider changes through a callback. The callback receives true when either the
 * GPS or the network provider is enabled.
 */
package com.sytatia.texaschicken.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class LocationProviderChangedReceiver(val statusChanged: (Boolean) -> Unit) : BroadcastReceiver() {
    internal var isGpsEnabled = false
    internal var isNetworkEnabled = false


    override fun onReceive(context: Context, intent: Intent) {
        // The action must match the pattern in full, and each unescaped dot in it matches any
        // character.
        if (intent.action?.matches("android.location.PROVIDERS_CHANGED".toRegex()) == true) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)


            // The flags are stored before the callback runs, so the callback can read them.
            if (isGpsEnabled || isNetworkEnabled) {
                statusChanged(true)
            } else {
                statusChanged(false)
            }
        }
    }
}
