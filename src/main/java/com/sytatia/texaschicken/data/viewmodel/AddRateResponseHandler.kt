package com.sytatia.texaschicken.data.viewmodel

import com.google.gson.JsonObject
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

/**
 * Handles the response from addRate API call in CartViewModel
 */
internal fun CartViewModel.handleAddRateResponse(response: Response<GeneralResponse<JsonObject>>) {
    if (response.isSuccessful) {
        val addRateApiResponse = response.body()!!
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
