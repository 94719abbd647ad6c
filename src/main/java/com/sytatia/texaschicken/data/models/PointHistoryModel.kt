package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field but isAdd is a String, so points and dates need parsing before any arithmetic or
 * comparison.
 */
data class PointHistoryModel(
    @SerializedName("CreationDate") val creationDate: String,
    @SerializedName("Details") val details: String,
    @SerializedName("IsAdd") val isAdd: Boolean,
    @SerializedName("Points") val points: String,
    val PointsExpireDate: String
)
