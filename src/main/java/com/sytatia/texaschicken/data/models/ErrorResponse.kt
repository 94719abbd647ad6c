/*
 * Holds an error payload that Gson fills by the SerializedName keys; its error field nests another
 * ErrorResponse of the same shape.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName(value = "error") val error: ErrorResponse,
    @SerializedName(value = "RequestDate") val RequestDate: String,
    @SerializedName(value = "ResponseCode") val ResonseCode: String,
    @SerializedName(value = "ResponseTitle") val ResonseTitle: String,
    @SerializedName(value = "ResponseMessage") val resonseMessage: String
)
