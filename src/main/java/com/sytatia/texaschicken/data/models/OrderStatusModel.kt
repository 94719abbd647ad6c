package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isCompleted is the only mutable field; the rest are fixed once constructed.
 */
data class OrderStatusModel(
    @SerializedName("IsCompleted") var isCompleted : Boolean,
    @SerializedName("Name") val name : String,
    @SerializedName("StatusCode") val statusCode : Int,
    val StatusDate : String,
    @SerializedName("StatusIcon") val statusIcon : String
) : Serializable
