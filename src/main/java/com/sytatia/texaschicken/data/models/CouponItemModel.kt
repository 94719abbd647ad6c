package com.sytatia.texaschicken.data.models

/**
 * ComboID is a String here but an Int on Item, so convert one before comparing them.
 */
data class CouponItemModel(
    val CouponHeaderID: Int,
    val DiscountAmount: Double,
    val DiscountPercentage: Double,
    val ID: Int,
    val Items: List<Item>,
    val Name: String,
    val IsOnlyACombo: Boolean,
    val ComboID: String,
) {
    /**
     * Elements of Ingredients and Sizes are untyped, so check their runtime types before use.
     */
    data class Item(
        val Calories: String,
        val DefaultPrice: Double,
        val Description: String,
        val ID: Int,
        val ComboID: Int,
        val ImagePath: String,
        val Ingredients: List<Any>,
        val IsLto: Boolean,
        val IsSpicy: Boolean,
        val IsCustomizeable: Boolean,
        val ItemType: Int,
        val LTOName: String,
        val Name: String,
        val Sizes: List<Any>,
    )
}
