/*
 * Holds one reward parsed by Gson; ID lacks SerializedName, so it binds to a JSON key named
 * exactly ID.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

data class RewardModel(
    val ID: Int,
    @SerializedName("ImagePath") val imagePath: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Description") val description: String,
    @SerializedName("Points") val points:Int
)
