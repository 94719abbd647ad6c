/*
 * Holds a checkout request as a data class for Gson, where each annotated property is written
 * under the JSON key given in its annotation and each unannotated one under its own property name.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

/**
 * The address, user contact and token fields are var and have defaults, so they can be set after
 * construction; with default Gson settings, any that stay null are left out of the JSON.
 */
data class CheckOutModel(
    @SerializedName("AddressID") var addressID: String?,
    val BranchID: Any?,
    val CountryID: String,
    @SerializedName("DeliveryCharge") val deliveryCharge: String,
    @SerializedName("Note") val note: String,
    @SerializedName("OrderPickUpDate") val orderPickUpDate: Any?,
    @SerializedName("OrderType") val orderType: String,
    @SerializedName("Pasket") val pasket: CartModel,
    val PaymentMethod : Int,
    val PaymentNumber: String,
    @SerializedName("SubTotal") val subTotal: String,
    @SerializedName("Tax") val tax: String,
    @SerializedName("Total") val total: String,
    @SerializedName("Address") var address: HashMap<String, String>? = null,
    @SerializedName("UserName") var userName: String? = null,
    @SerializedName("UserPhone") var userPhone: String? = null,
    @SerializedName("UserEmail") var userEmail: String? = null,
    var RC_Token: String? = ""

    )
