package com.sytatia.texaschicken.data.models

import java.io.Serializable

/**
 * Java serialization walks every field, so whatever is stored in OrderTypeID, or in the nested
 * lists, must itself be Serializable at runtime, or writing the cart throws
 * NotSerializableException.
 */
data class CartModel(
    var AddressID: String?,
    var BranchID: String?,
var Combos: ArrayList<Combo>,
var Coupon: CouponModel?,
var Notes: String?,
var OrderDate: String?,
var OrderTypeID: Any?,
var PaymentMethodID: Int?,
var Products: ArrayList<Product>,
var SaveNotes:Boolean = false,
var PromoCode:String,
var Source:String = "ANDROID"
) : Serializable {

    /**
     * Desserts is List<Any>, so its elements carry the same Serializable requirement.
     */
    data class Combo(
        var name: String,
        var imagePath:String,
        var Biscuits: List<ProductDetailsModel.Biscuit>?,
        var ChickenPieces: List<ProductDetailsModel.ChickenPiece>?,
        var Desserts: List<Any>?,
        var Drinks: List<ProductDetailsModel.Drink>?,
        var AddOns: List<ProductDetailsModel.Drink>?,
        var ID: Int?,
        var Price: Double?,
        var QuantityLto: Double?,
        var QuantityNormal: Int = 0,
        var QuantitySpicy: Int = 0,
        var Sandwiches: List<ProductDetailsModel.Sandwiche>?,
        var Sauces: List<ProductDetailsModel.Sauce>?,
        var Sides: List<ProductDetailsModel.SidesModel>?,
        var SizeID: Int?,
        var ComboName: String = "",

        ) : Serializable

    /**
     * equals and hashCode cover every constructor property, and all are var, so changing an item
     * inside a hashed collection makes lookups miss it.
     */
    data class Product(
        var name: String,
        var imagePath:String,
        var ID: Int?,
        var Ingredients: List<ProductDetailsModel.Ingredient>?,
        var Price: Double?,
        var QuantityLto: Int,
        var QuantityNormal: Int = 0,
        var QuantitySpicy: Int = 0,
        var SizeID: Int?,
        var ProductName: String = ""
    ) : Serializable

    data class CouponModel(
        var Combos: ArrayList<Combo>,
        var Products: ArrayList<Product>,
        var ID: String
    ) : Serializable
}
