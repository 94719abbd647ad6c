package com.sytatia.texaschicken.data.models

/**
 * Equality compares all five fields, not only ID.
 */
data class RewardModel(
    val ID: Int,
    val ImagePath: String,
    val Name: String,
    val Description: String,
    val Points:Int
)
