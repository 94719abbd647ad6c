package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

/**
 * Handles the response from checkOut API call in CartViewModel
 */
internal fun CartViewModel.handleCheckOutResponse(response: Response<GeneralResponse<String>>) {
    if (response.isSuccessful) {
        // The body is posted as is and may be null.
        checkOutResponseModelMutableLiveData.postValue(response.body())
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
