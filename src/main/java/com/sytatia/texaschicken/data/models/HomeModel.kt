package com.sytatia.texaschicken.data.models

/**
 * Without SerializedName, Gson needs JSON keys equal to property names, so renaming any property,
 * even its spelling, breaks parsing.
 */
data class HomeModel(
    var BestSeller: List<DeeplLinkModel>,
    val Categories: List<Category>,
    val FooterBanner: DeeplLinkModel,
    val FooterCateogryName: String,
    val FooterProducts: List<ProductModel>,
    val HeaderBanner: ArrayList<DeeplLinkModel>,
    val Offers: List<DeeplLinkModel>
) {
    data class DeeplLinkModel(
        val DeepLinkPath: String,
        val ID: Int,
        val ImagePath: String?
    )

    data class Category(
        val Description: String,
        val DisplayOrder: Int,
        val ID: Int,
        val ImagePath: String,
        val Name: String
    )
}
