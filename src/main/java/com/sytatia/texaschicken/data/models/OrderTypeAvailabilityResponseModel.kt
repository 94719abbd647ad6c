package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * canProceed and mustApporve can be reassigned; message is fixed once built.
 */
data class OrderTypeAvailabilityResponseModel(
    @SerializedName("CanProceed") var canProceed: Boolean,
    @SerializedName("MustApporve") var mustApporve: Boolean,
    @SerializedName("Message") val message: String
) : Serializable
