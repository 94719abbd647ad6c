package com.sytatia.texaschicken.data.models

import java.io.Serializable

/**
 * CanProceed and MustApporve can be reassigned; Message is fixed once built.
 */
data class OrderTypeAvailabilityResponseModel(
    var CanProceed: Boolean,
    var MustApporve: Boolean,
    val Message: String
) : Serializable
