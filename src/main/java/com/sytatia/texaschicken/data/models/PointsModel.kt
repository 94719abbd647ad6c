package com.sytatia.texaschicken.data.models

/**
 * Point counts are Strings; NextTierName alone is nullable, while NextTierStartPoints is still
 * required.
 */
data class PointsModel(
    val Points: String,
    val UsablePoints: String,
    val CurrentTierName: String,
    val CurrentTierImagePath: String,
    val CurrentTierStartPoints: String,
    val NextTierName: String?,
    val NextTierStartPoints: String
)
