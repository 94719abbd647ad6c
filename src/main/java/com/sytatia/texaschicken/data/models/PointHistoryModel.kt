package com.sytatia.texaschicken.data.models

/**
 * Every field but IsAdd is a String, so points and dates need parsing before any arithmetic or
 * comparison.
 */
data class PointHistoryModel(
    val CreationDate: String,
    val Details: String,
    val IsAdd: Boolean,
    val Points: String,
    val PointsExpireDate: String
)
