/*
 * Builds payment-link requests by adding the current language and the stored COUNTRY_CODE_ID value
 * to a gateway ID and order number, then calls the injected PaymentService. Each method returns
 * the raw Retrofit Response, so callers check the status and body themselves.
 */
package com.sytatia.texaschicken.data.repository

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.services.PaymentService
import com.sytatia.texaschicken.utils.CommonUtil

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.Response

class PaymentRepository @Inject constructor(private val paymentService: PaymentService) {

    // The extra argument is accepted but not used; every gateway goes through the universal endpoint.
    suspend fun getPaymentLink(gateway_ID: String?, orderNumber: String?, extra: String?): Response<GeneralResponse<String>> {

        return paymentService.getPaymentLink(
            CommonUtil.getCurrentLang(),
            CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),gateway_ID , orderNumber
        )
    }

    /**
     * Uses the same language and country lead-in, but posts googleToken as the body to the
     * MasterCard GooglePay path; extra is unused here too.
     */
    suspend fun getPaymentLinkCardGoogle(gateway_ID: String?, orderNumber: String?, extra: String?,googleToken:RequestBody?): Response<GeneralResponse<String>> {

        return paymentService.getPaymentLinkCardGoogle(
            CommonUtil.getCurrentLang(),
            CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),gateway_ID , orderNumber,googleToken
        )
    }
}
