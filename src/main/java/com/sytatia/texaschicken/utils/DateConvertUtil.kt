/*
 * Reformats timestamps shaped like yyyy-MM-ddTHH:mm:ss into display strings. Parsing and
 * formatting both use the device's default time zone, so the clock time is unchanged.
 */
package com.sytatia.texaschicken.utils

import java.text.SimpleDateFormat

fun convertDateToAAFormat(date: String): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val format = SimpleDateFormat("hh:mm aa")
    // This throws ParseException if the start of the input does not match the pattern.
    val appointmentDate = sdf.parse(date)
    return format.format(appointmentDate)
}


fun convertDateToHumanFormat(date: String): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val format = SimpleDateFormat(" dd MMMM'.'yyyy 'T:' hh:mm aa")
    val appointmentDate = sdf.parse(date)
    return format.format(appointmentDate)
}
