package com.sytatia.texaschicken.data.models

data class RegionCountriesResponseModel(
    val Countries: List<Country>,
    val Id: Int,
    val PrivacyURL: String,
    val Name: String
) {
    /**
     * Mutable isSelected is part of equals and hashCode, so changing it breaks lookups in
     * hash-based collections.
     */
    data class Country(
        val Flag: String,
        val Id: Int,
        val Languages: List<Language>,
        val Name: String,
        val countryISOcode: String,
        var isSelected:Boolean = false
    ) {
        data class Language(
            val Code: String,
            val Direction: String,
            val IsPrime: Boolean,
            val Name: String
        )
    }
}
