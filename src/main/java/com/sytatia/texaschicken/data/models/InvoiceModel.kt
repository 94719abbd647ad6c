package com.sytatia.texaschicken.data.models

/**
 * Payments reuses GeneralDataModel.PaymentGateway, so changes there alter how invoices parse.
 */
data class InvoiceModel(
    val DeliveryCharge: Double,
    val Discount: Double,
    val SubTotal: Double,
    val Tax: Double,
    val Total: Double,
    val Payments: ArrayList<GeneralDataModel.PaymentGateway>
)
