/*
 * Declares the Retrofit calls that start an online payment. Each posts to a gateway-specific path
 * built from the language, country code, gateway ID and order number, and returns a String inside
 * GeneralResponse. The parameters are typed nullable, but Retrofit rejects a null @Path value with
 * IllegalArgumentException when it builds the request, so callers must supply all four.
 */
package com.sytatia.texaschicken.data.services

import com.sytatia.texaschicken.data.models.GeneralResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentService {

    @POST("/api/V6/Payment/{lang}/{country_code}/MasterCard/Initialize/{gatway_ID}/{OrderNumber}")
    suspend fun getPaymentLinkMasterCard(
        @Path("lang") lang: String?,
        @Path("country_code") country_code: String?,
        @Path("gatway_ID") gatway_ID: String?,
        @Path("OrderNumber") OrderNumber: String?
    ): Response<GeneralResponse<String>>

    @POST("/api/V6/Payment/{lang}/{country_code}/CheckOut/Initialize/{gatway_ID}/{OrderNumber}")
    suspend fun getPaymentLinkKSA(
        @Path("lang") lang: String?,
        @Path("country_code") country_code: String?,
        @Path("gatway_ID") gatway_ID: String?,
        @Path("OrderNumber") OrderNumber: String?
    ): Response<GeneralResponse<String>>

    @POST("/api/V6/Payment/{lang}/{country_code}/GlobalPay/Initialize/{gatway_ID}/{OrderNumber}")
    suspend fun getPaymentLinkGlobalPay(
        @Path("lang") lang: String?,
        @Path("country_code") country_code: String?,
        @Path("gatway_ID") gatway_ID: String?,
        @Path("OrderNumber") OrderNumber: String?
    ): Response<GeneralResponse<String>>


    @POST("/api/V6/Payment/{lang}/{country_code}/Sadad/Initialize/{gatway_ID}/{OrderNumber}")
    suspend fun getPaymentLinkSadad(
        @Path("lang") lang: String?,
        @Path("country_code") country_code: String?,
        @Path("gatway_ID") gatway_ID: String?,
        @Path("OrderNumber") OrderNumber: String?
    ): Response<GeneralResponse<String>>


    /**
     * PaymentRepository.getPaymentLink calls this Universal path; the other Initialize methods
     * here share its parameters and differ only in the gateway path segment.
     */
    @POST("/api/V6/Payment/{lang}/{country_code}/Universal/Initialize/{gatway_ID}/{OrderNumber}")
    suspend fun getPaymentLink(
        @Path("lang") lang: String?,
        @Path("country_code") country_code: String?,
        @Path("gatway_ID") gatway_ID: String?,
        @Path("OrderNumber") OrderNumber: String?
    ): Response<GeneralResponse<String>>

    @POST("/api/V6/Payment/{lang}/{country_code}/MasterCard/GooglePay/3DSENROLLMENT/{gatway_ID}/{OrderNumber}")
    suspend fun getPaymentLinkCardGoogle(
        @Path("lang") lang: String?,
        @Path("country_code") country_code: String?,
        @Path("gatway_ID") gatway_ID: String?,
        @Path("OrderNumber") OrderNumber: String?,
        @Body params: RequestBody?
    ): Response<GeneralResponse<String>>


    @POST("/api/V6/Payment/{lang}/{country_code}/Sadded/Initialize/{gatway_ID}/{OrderNumber}")
    suspend fun getPaymentLinkSadded(
        @Path("lang") lang: String?,
        @Path("country_code") country_code: String?,
        @Path("gatway_ID") gatway_ID: String?,
        @Path("OrderNumber") OrderNumber: String?
    ): Response<GeneralResponse<String>>



}
