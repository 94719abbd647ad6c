package com.sytatia.texaschicken.data.models

/**
 * Only isSelected is mutable; it counts in equals, so toggling it changes equality.
 */
data class CategoryModel (
    val Description: String,
    val DisplayOrder: Int,
    val ID: Int,
    val ImagePath: String,
    val Name: String,
    var isSelected: Boolean=false)
