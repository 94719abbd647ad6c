package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

/**
 * Handles the response from paymentLink API call in CartViewModel
 */
internal fun CartViewModel.handlePaymentLinkResponse(response: Response<GeneralResponse<String>>) {
    if (response.isSuccessful) {
        // The body may be null; it is posted without a check.
        paymentLinkResponseModelMutableLiveData.postValue(response.body())
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
