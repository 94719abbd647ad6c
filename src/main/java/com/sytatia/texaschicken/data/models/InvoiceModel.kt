package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

/**
 * payments reuses GeneralDataModel.PaymentGateway, so changes there alter how invoices parse.
 */
data class InvoiceModel(
    @SerializedName("DeliveryCharge") val deliveryCharge: Double,
    @SerializedName("Discount") val discount: Double,
    @SerializedName("SubTotal") val subTotal: Double,
    @SerializedName("Tax") val tax: Double,
    @SerializedName("Total") val total: Double,
    @SerializedName("Payments") val payments: ArrayList<GeneralDataModel.PaymentGateway>
)
