package com.sytatia.texaschicken.data.viewmodel

import com.google.gson.JsonObject
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

/**
 * Handles the response from addRate API call in CartViewModel
 */
internal fun handleAddRateResponse(response: Response<GeneralResponse<JsonObject>>) {
    // Failed responses are dropped here; unlike the other handlers, nothing is sent to onError.
    if (response.isSuccessful) {
        val addRateApiResponse = response.body()!!
    }
}
