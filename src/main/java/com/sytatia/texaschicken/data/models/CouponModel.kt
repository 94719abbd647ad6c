/*
 * Holds one coupon as read from JSON by Gson: SerializedName maps each capitalized key to a
 * camelCase property, and unannotated properties keep the JSON key as their name.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

/**
 * MaximumOrderValue is declared Any?, so it can be null and its runtime type must be checked
 * before use, unlike MinimumOrderValue, which is declared as a Double.
 */
data class CouponModel(
    val ApplyToNofProducts: Int,
    @SerializedName("CouponType") val couponType: Int,
    @SerializedName("Description") val description: String,
    val DiscountAmount: Double,
    val DiscountPercentage: Double,
    val DisplayOrder: Int,
    @SerializedName("EnableCurbside") val enableCurbside: Boolean,
    @SerializedName("EnableDelivery") val enableDelivery: Boolean,
    @SerializedName("EnableDineIn") val enableDineIn: Boolean,
    @SerializedName("EnableDriveThru") val enableDriveThru: Boolean,
    val EnableOrder: Boolean,
    val EnableSkiptheQueue: Boolean,
    @SerializedName("EnableTakeAway") val enableTakeAway: Boolean,
    val ID: Int,
    @SerializedName("ImagePath") val imagePath: String,
    val IsSeen: Boolean,
    val MaximumOrderValue: Any?,
    val MinimumOrderValue: Double,
    @SerializedName("Name") val name: String,
)
