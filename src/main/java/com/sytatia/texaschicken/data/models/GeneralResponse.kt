package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by these SerializedName strings exactly, spelling included; results stays
 * null when absent.
 */
data class GeneralResponse<T>(
    @SerializedName(value = "Results") val results: T?,
    @SerializedName(value = "error") val error: ErrorResponse?,
    @SerializedName(value = "RequestDate") val RequestDate: String,
    @SerializedName(value = "ResonseCode") val ResonseCode: String,
    @SerializedName(value = "ResonseTitle") val ResonseTitle: String,
    @SerializedName(value = "ResponseMessage") var resonseMessage: String?
)
