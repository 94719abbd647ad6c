package com.sytatia.texaschicken.data.models

import java.io.Serializable

/**
 * Serializable, so every field type, including CartModel and ProductDetailsModel, must also be
 * Serializable or writing an instance throws NotSerializableException.
 */
data class OrderHistoryModel(
    val AddressID: String?,
    val BranchID: String?,
    val BranchName: String?,
    val CountryID: String,
    val DeliveryCharge: String,
    val Note: String?,
    val OrderPickUpDate: String?,
    val OrderType: String,
    val Pasket: CartModel,
    val PaymentMethod: Int,
    val PaymentNumber: String,
    val PaymentMethodName: String,
    val SubTotal: String,
    val Tax: String,
    val Discount: String = "0",
    val Total: String,
    val OrderDate: String,
    val OrderNumber: String,
    var Coupon: CartModel.CouponModel?,
    val Products: ArrayList<ProductDetailsModel>,
    val Combos: ArrayList<ProductDetailsModel>,
    val OrderStatus: ArrayList<OrderStatusModel>
) : Serializable
