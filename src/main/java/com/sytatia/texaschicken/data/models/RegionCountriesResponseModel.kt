/*
 * Gson maps a region's JSON onto these nested data classes: the region lists its countries, and
 * each country lists its languages.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

data class RegionCountriesResponseModel(
    @SerializedName("Countries") val countries: List<Country>,
    @SerializedName("Id") val id: Int,
    @SerializedName("PrivacyURL") val privacyURL: String,
    @SerializedName("Name") val name: String
) {
    /**
     * Languages and countryISOcode have no SerializedName, so Gson binds them by their exact
     * Kotlin names, as with IsPrime below; isSelected is mutable and defaults to false.
     */
    data class Country(
        @SerializedName("Flag") val flag: String,
        @SerializedName("Id") val id: Int,
        val Languages: List<Language>,
        @SerializedName("Name") val name: String,
        val countryISOcode: String,
        var isSelected:Boolean = false
    ) {
        data class Language(
            @SerializedName("Code") val code: String,
            @SerializedName("Direction") val direction: String,
            val IsPrime: Boolean,
            @SerializedName("Name") val name: String
        )
    }
}
