package com.sytatia.texaschicken.data.models

/**
 * Only MaximumOrderValue is nullable and untyped, so check it for null and its runtime type before
 * any comparison.
 */
data class CouponModel(
    val ApplyToNofProducts: Int,
    val CouponType: Int,
    val Description: String,
    val DiscountAmount: Double,
    val DiscountPercentage: Double,
    val DisplayOrder: Int,
    val EnableCurbside: Boolean,
    val EnableDelivery: Boolean,
    val EnableDineIn: Boolean,
    val EnableDriveThru: Boolean,
    val EnableOrder: Boolean,
    val EnableSkiptheQueue: Boolean,
    val EnableTakeAway: Boolean,
    val ID: Int,
    val ImagePath: String,
    val IsSeen: Boolean,
    val MaximumOrderValue: Any?,
    val MinimumOrderValue: Double,
    val Name: String,
)
