package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

/**
 * Point counts are Strings; nextTierName alone is nullable, while nextTierStartPoints is still
 * required.
 */
data class PointsModel(
    @SerializedName("Points") val points: String,
    @SerializedName("UsablePoints") val usablePoints: String,
    @SerializedName("CurrentTierName") val currentTierName: String,
    @SerializedName("CurrentTierImagePath") val currentTierImagePath: String,
    val CurrentTierStartPoints: String,
    @SerializedName("NextTierName") val nextTierName: String?,
    @SerializedName("NextTierStartPoints") val nextTierStartPoints: String
)
