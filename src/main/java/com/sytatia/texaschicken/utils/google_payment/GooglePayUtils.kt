package com.sytatia.texaschicken.utils.google_payment

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The Google Pay requests of checkout, as the JSON that IsReadyToPayRequest.fromJson and
 * PaymentDataRequest.fromJson read (API version 2, cards only).
 */
object GooglePayUtils {
    // Placeholders: the app's payment gateway and its merchant id are not in the source.
    private const val GATEWAY_NAME = "PAYMENT_GATEWAY_NAME"
    private const val GATEWAY_MERCHANT_ID = "PAYMENT_GATEWAY_MERCHANT_ID"
    private const val MERCHANT_NAME = "Texas Chicken"

    private val allowedCardNetworks = listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA")
    private val allowedCardAuthMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    fun createPaymentsClient(activity: Activity): PaymentsClient =
        Wallet.getPaymentsClient(
            activity,
            Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build()
        )

    /**
     * Null only if the JSON cannot be built.
     */
    fun isReadyToPayRequest(): JSONObject? = try {
        baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
    } catch (e: JSONException) {
        null
    }

    /**
     * price is the total to charge; the order number goes in as the transaction id. The currency
     * is the stored CURRENCY_ISO_CODE and the country its first two letters. A billing address
     * (with the payer's name) is asked for, which checkout reads back.
     */
    fun getPaymentDataRequest(price: String, orderNumber: String): JSONObject? = try {
        val currency = CommonUtil.getDataFromSharedPref(Config.CURRENCY_ISO_CODE)
        baseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
            .put(
                "transactionInfo", JSONObject()
                    .put("totalPrice", price)
                    .put("totalPriceStatus", "FINAL")
                    .put("currencyCode", currency)
                    .put("countryCode", currency.take(2))
                    .put("transactionId", orderNumber)
            )
            .put("merchantInfo", JSONObject().put("merchantName", MERCHANT_NAME))
    } catch (e: JSONException) {
        null
    }

    private fun baseRequest() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    private fun baseCardPaymentMethod() = JSONObject()
        .put("type", "CARD")
        .put(
            "parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray(allowedCardAuthMethods))
                .put("allowedCardNetworks", JSONArray(allowedCardNetworks))
                .put("billingAddressRequired", true)
                .put("billingAddressParameters", JSONObject().put("format", "FULL"))
        )

    private fun cardPaymentMethod() = baseCardPaymentMethod()
        .put(
            "tokenizationSpecification", JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put(
                    "parameters", JSONObject()
                        .put("gateway", GATEWAY_NAME)
                        .put("gatewayMerchantId", GATEWAY_MERCHANT_ID)
                )
        )
}
