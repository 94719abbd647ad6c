package com.sytatia.texaschicken.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Asks Android for one location fix: the network provider when it is enabled, else GPS. Without
 * a location permission or an enabled provider, the callback gets the last known location, or
 * null when there is none (the screens then ask the user to enable GPS).
 */
object SingleShotLocationProvider {

    interface LocationCallback {
        fun onNewLocationAvailable(location: GPSCoordinates?)
    }

    class GPSCoordinates(val latitude: Double, val longitude: Double)

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun requestSingleUpdate(context: Context, callback: LocationCallback) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fine = isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = fine || isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The network provider needs the coarse permission, GPS the fine one.
        val provider = when {
            coarse && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ->
                LocationManager.NETWORK_PROVIDER
            fine && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ->
                LocationManager.GPS_PROVIDER
            else -> null
        }
        if (provider == null) {
            callback.onNewLocationAvailable(if (coarse) lastKnown(locationManager) else null)
            return
        }
        locationManager.requestSingleUpdate(provider, object : LocationListener {
            override fun onLocationChanged(location: Location) {
                callback.onNewLocationAvailable(location.toCoordinates())
            }

            // Overridden for devices before API 30, where these have no default body.
            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }
        }, Looper.getMainLooper())
    }

    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The newest last known location of any provider; a provider the permission does not cover
     * (GPS with only the coarse one, before API 31) is skipped.
     */
    @SuppressLint("MissingPermission")
    private fun lastKnown(locationManager: LocationManager): GPSCoordinates? =
        locationManager.getProviders(true)
            .mapNotNull { runCatching { locationManager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
            ?.toCoordinates()

    private fun Location.toCoordinates() = GPSCoordinates(latitude, longitude)
}
