package com.sytatia.texaschicken.data.models

/**
 * FavortiteID may be null or default -1. The mutable vars count in equals and hashCode, so
 * changing one breaks hash-set or map lookups.
 */
data class ProductModel(
    val FavortiteID: Int? = -1,
    val Calories: String,
    val ComboDefaultPrice: Double,
    val ComboID: Int?,
    val DefaultPrice: Double,
    val Description: String,
    val DisplayOrder: Int,
    var userSelectCombo: Boolean = false,
    val HaveACombo: Boolean,
    val HaveSizes: Boolean,
    val ID: Int,
    val ImagePath: String,
    val IsLto: Boolean,
    val IsOnlyACombo: Boolean,
    val IsSpicy: Boolean,
    val ItemType: Int,
    val LTOName: String,
    val Name: String,
    var IsFavorite: Boolean = false,
    var IsCustomizeable: Boolean = false
)
