/*
 * Holds one address as parsed by Gson, with each capitalized JSON key mapped onto a camel-case
 * property. It implements java.io.Serializable so whole instances can be written with Java
 * serialization.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddressModel(
    var isSelected: Boolean= false,
    @SerializedName("Apartment") val apartment: String,
    @SerializedName("AreaID") val areaID: Int,
    @SerializedName("AreaName") val areaName: String,
    val Block: String,
    @SerializedName("Building") val building: String,
    @SerializedName("CityID") val cityID: Int,
    @SerializedName("CityName") val cityName: String,
    @SerializedName("Floor") val floor: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("Instructions") val instructions: String,
    @SerializedName("Landmark") val landmark: String,
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double,
    @SerializedName("Street") val street: String,
    @SerializedName("Zone") val zone: String?
):Serializable
