package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

/**
 * favortiteID may be null or default -1. The mutable vars count in equals and hashCode, so
 * changing one breaks hash-set or map lookups.
 */
data class ProductModel(
    @SerializedName("FavortiteID") val favortiteID: Int? = -1,
    @SerializedName("Calories") val calories: String,
    @SerializedName("ComboDefaultPrice") val comboDefaultPrice: Double,
    @SerializedName("ComboID") val comboID: Int?,
    @SerializedName("DefaultPrice") val defaultPrice: Double,
    @SerializedName("Description") val description: String,
    val DisplayOrder: Int,
    var userSelectCombo: Boolean = false,
    @SerializedName("HaveACombo") val haveACombo: Boolean,
    val HaveSizes: Boolean,
    val ID: Int,
    @SerializedName("ImagePath") val imagePath: String,
    val IsLto: Boolean,
    @SerializedName("IsOnlyACombo") val isOnlyACombo: Boolean,
    @SerializedName("IsSpicy") val isSpicy: Boolean,
    val ItemType: Int,
    val LTOName: String,
    @SerializedName("Name") val name: String,
    @SerializedName("IsFavorite") var isFavorite: Boolean = false,
    @SerializedName("IsCustomizeable") var isCustomizeable: Boolean = false
)
