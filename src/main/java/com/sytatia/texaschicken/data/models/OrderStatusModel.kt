package com.sytatia.texaschicken.data.models

import java.io.Serializable

/**
 * IsCompleted is the only mutable field; the rest are fixed once constructed.
 */
data class OrderStatusModel(
    var IsCompleted : Boolean,
    val Name : String,
    val StatusCode : Int,
    val StatusDate : String,
    val StatusIcon : String
) : Serializable
