/*
 * Models the home screen payload as Gson reads it: banners, offers and best sellers share
 * DeeplLinkModel, alongside categories and footer products. Unannotated fields match JSON keys by
 * their Kotlin names.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

data class HomeModel(
    @SerializedName("BestSeller") var bestSeller: List<DeeplLinkModel>,
    val Categories: List<Category>,
    @SerializedName("FooterBanner") val footerBanner: DeeplLinkModel,
    @SerializedName("FooterCateogryName") val footerCateogryName: String,
    @SerializedName("FooterProducts") val footerProducts: List<ProductModel>,
    @SerializedName("HeaderBanner") val headerBanner: ArrayList<DeeplLinkModel>,
    @SerializedName("Offers") val offers: List<DeeplLinkModel>
) {
    /**
     * imagePath is declared nullable, so callers must handle a link without an image.
     */
    data class DeeplLinkModel(
        val DeepLinkPath: String,
        val ID: Int,
        @SerializedName("ImagePath") val imagePath: String?
    )

    /**
     * Unlike DeeplLinkModel, imagePath here is declared non-null.
     */
    data class Category(
        @SerializedName("Description") val description: String,
        val DisplayOrder: Int,
        val ID: Int,
        @SerializedName("ImagePath") val imagePath: String,
        @SerializedName("Name") val name: String
    )
}
