/*
 * Category record parsed by Gson. DisplayOrder and ID have no @SerializedName, so their JSON keys
 * must match those names exactly.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

data class CategoryModel (
    @SerializedName("Description") val description: String,
    val DisplayOrder: Int,
    val ID: Int,
    @SerializedName("ImagePath") val imagePath: String,
    @SerializedName("Name") val name: String,
    var isSelected: Boolean=false)
