/*
 * Turns two LatLng points into a whole-kilometre distance, treating Earth as a sphere.
 */
package com.sytatia.texaschicken.utils

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

private const val EARTH_RADIUS_KM = 6371.0

/**
 * Great-circle (haversine) distance between two points, rounded to whole kilometres.
 */
fun calculationByDistance(start: LatLng, end: LatLng): Int {
    val dLat = Math.toRadians(end.latitude - start.latitude)
    val dLon = Math.toRadians(end.longitude - start.longitude)
    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(start.latitude)) * cos(Math.toRadians(end.latitude)) *
            sin(dLon / 2) * sin(dLon / 2)
    // The central angle is 2·asin(√a); e.g. points 1° of latitude apart give about 0.01745 rad,
    // times 6371 is 111.2, rounded to 111.
    return (EARTH_RADIUS_KM * 2 * asin(sqrt(a))).roundToInt()
}
