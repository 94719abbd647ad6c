package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

/**
 * comboID is a String here but an Int on Item, so convert one before comparing them.
 */
data class CouponItemModel(
    val CouponHeaderID: Int,
    val DiscountAmount: Double,
    val DiscountPercentage: Double,
    val ID: Int,
    @SerializedName("Items") val items: List<Item>,
    @SerializedName("Name") val name: String,
    @SerializedName("IsOnlyACombo") val isOnlyACombo: Boolean,
    @SerializedName("ComboID") val comboID: String,
) {
    /**
     * Elements of ingredients and sizes are untyped, so check their runtime types before use.
     */
    data class Item(
        @SerializedName("Calories") val calories: String,
        @SerializedName("DefaultPrice") val defaultPrice: Double,
        @SerializedName("Description") val description: String,
        val ID: Int,
        @SerializedName("ComboID") val comboID: Int,
        @SerializedName("ImagePath") val imagePath: String,
        @SerializedName("Ingredients") val ingredients: List<Any>,
        val IsLto: Boolean,
        @SerializedName("IsSpicy") val isSpicy: Boolean,
        @SerializedName("IsCustomizeable") val isCustomizeable: Boolean,
        val ItemType: Int,
        val LTOName: String,
        @SerializedName("Name") val name: String,
        @SerializedName("Sizes") val sizes: List<Any>,
    )
}
