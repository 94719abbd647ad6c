package com.sytatia.texaschicken.data.models

import java.io.Serializable

/**
 * isSelected counts in equals and hashCode, so toggling it makes otherwise identical addresses
 * unequal.
 */
data class AddressModel(
    var isSelected: Boolean= false,
    val Apartment: String,
    val AreaID: Int,
    val AreaName: String,
    val Block: String,
    val Building: String,
    val CityID: Int,
    val CityName: String,
    val Floor: String,
    val Id: Int,
    val Instructions: String,
    val Landmark: String,
    val Latitude: Double,
    val Longitude: Double,
    val Street: String,
    val Zone: String?
):Serializable
