package com.sytatia.texaschicken.data.models

/**
 * Only the last five fields have defaults, so callers must supply every earlier one; data-class
 * equality compares all fields.
 */
data class CheckOutModel(
    var AddressID: String?,
    val BranchID: Any?,
    val CountryID: String,
    val DeliveryCharge: String,
    val Note: String,
    val OrderPickUpDate: Any?,
    val OrderType: String,
    val Pasket: CartModel,
    val PaymentMethod : Int,
    val PaymentNumber: String,
    val SubTotal: String,
    val Tax: String,
    val Total: String,
    var Address: HashMap<String, String>? = null,
    var UserName: String? = null,
    var UserPhone: String? = null,
    var UserEmail: String? = null,
    var RC_Token: String? = ""

    )
