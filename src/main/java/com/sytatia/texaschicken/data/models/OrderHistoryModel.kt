/*
 * Holds one past order as Gson decodes it from JSON. Properties marked with @SerializedName read
 * the capitalised key named there. Unmarked ones such as BranchID, CountryID and PaymentMethod
 * match a JSON key spelled exactly like the property. Amounts arrive as strings.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of an instance also walks into pasket, coupon, products, combos and
 * orderStatus, so their types must be Serializable too or writing fails. discount falls back to
 * "0" only when Kotlin code omits it.
 */
data class OrderHistoryModel(
    @SerializedName("AddressID") val addressID: String?,
    val BranchID: String?,
    @SerializedName("BranchName") val branchName: String?,
    val CountryID: String,
    @SerializedName("DeliveryCharge") val deliveryCharge: String,
    @SerializedName("Note") val note: String?,
    @SerializedName("OrderPickUpDate") val orderPickUpDate: String?,
    @SerializedName("OrderType") val orderType: String,
    @SerializedName("Pasket") val pasket: CartModel,
    val PaymentMethod: Int,
    val PaymentNumber: String,
    @SerializedName("PaymentMethodName") val paymentMethodName: String,
    @SerializedName("SubTotal") val subTotal: String,
    @SerializedName("Tax") val tax: String,
    @SerializedName("Discount") val discount: String = "0",
    @SerializedName("Total") val total: String,
    @SerializedName("OrderDate") val orderDate: String,
    @SerializedName("OrderNumber") val orderNumber: String,
    @SerializedName("Coupon") var coupon: CartModel.CouponModel?,
    @SerializedName("Products") val products: ArrayList<ProductDetailsModel>,
    @SerializedName("Combos") val combos: ArrayList<ProductDetailsModel>,
    @SerializedName("OrderStatus") val orderStatus: ArrayList<OrderStatusModel>
) : Serializable
