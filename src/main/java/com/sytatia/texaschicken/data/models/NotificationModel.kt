/*
 * Holds one notification parsed by Gson; Id, Message and Title map from capitalized JSON keys,
 * while other properties keep their own names as keys.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

data class NotificationModel(
    val ApplicationUserID: Int,
    @SerializedName("Id") val id: Int,
    @SerializedName("Message") val message: String,
    val NotificationDate: String,
    val ReadFlag: Boolean,
    @SerializedName("Title") val title: String
)
