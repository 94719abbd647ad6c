/*
 * Describes a cart order as nested data classes that Gson turns into JSON, holding the cart's
 * combos, products and optional coupon. Each class is Java Serializable so a whole cart can be
 * serialized as one object graph. Properties without @SerializedName use their own Kotlin name as
 * the JSON key, so renaming them changes the payload.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Source defaults to "ANDROID" and SaveNotes to false when not given. OrderTypeID is typed Any?,
 * so Gson writes whatever runtime value is stored in it.
 */
data class CartModel(
    @SerializedName("AddressID") var addressID: String?,
    var BranchID: String?,
@SerializedName("Combos") var combos: ArrayList<Combo>,
@SerializedName("Coupon") var coupon: CouponModel?,
var Notes: String?,
@SerializedName("OrderDate") var orderDate: String?,
var OrderTypeID: Any?,
var PaymentMethodID: Int?,
@SerializedName("Products") var products: ArrayList<Product>,
var SaveNotes:Boolean = false,
@SerializedName("PromoCode") var promoCode:String,
var Source:String = "ANDROID"
) : Serializable {

    /**
     * Quantities are split into normal and spicy counts, both defaulting to 0. Unlike Product,
     * QuantityLto here is a Double.
     */
    data class Combo(
        var name: String,
        var imagePath:String,
        @SerializedName("Biscuits") var biscuits: List<ProductDetailsModel.Biscuit>?,
        @SerializedName("ChickenPieces") var chickenPieces: List<ProductDetailsModel.ChickenPiece>?,
        var Desserts: List<Any>?,
        @SerializedName("Drinks") var drinks: List<ProductDetailsModel.Drink>?,
        var AddOns: List<ProductDetailsModel.Drink>?,
        var ID: Int?,
        @SerializedName("Price") var price: Double?,
        var QuantityLto: Double?,
        @SerializedName("QuantityNormal") var quantityNormal: Int = 0,
        @SerializedName("QuantitySpicy") var quantitySpicy: Int = 0,
        @SerializedName("Sandwiches") var sandwiches: List<ProductDetailsModel.Sandwiche>?,
        @SerializedName("Sauces") var sauces: List<ProductDetailsModel.Sauce>?,
        @SerializedName("Sides") var sides: List<ProductDetailsModel.SidesModel>?,
        @SerializedName("SizeID") var sizeID: Int?,
        @SerializedName("ComboName") var comboName: String = "",

        ) : Serializable

    /**
     * ProductName defaults to an empty string, and QuantityLto must always be given.
     */
    data class Product(
        var name: String,
        var imagePath:String,
        var ID: Int?,
        @SerializedName("Ingredients") var ingredients: List<ProductDetailsModel.Ingredient>?,
        @SerializedName("Price") var price: Double?,
        var QuantityLto: Int,
        @SerializedName("QuantityNormal") var quantityNormal: Int = 0,
        @SerializedName("QuantitySpicy") var quantitySpicy: Int = 0,
        @SerializedName("SizeID") var sizeID: Int?,
        @SerializedName("ProductName") var productName: String = ""
    ) : Serializable

    /**
     * A coupon reuses the cart's Combo and Product types for its own item lists, keyed by a string
     * ID.
     */
    data class CouponModel(
        @SerializedName("Combos") var combos: ArrayList<Combo>,
        @SerializedName("Products") var products: ArrayList<Product>,
        var ID: String
    ) : Serializable
}
