/*
 * Handles a paymentLinkCardGoogle reply; it shares paymentLinkResponseModelMutableLiveData with
 * the paymentLink handler, so observers see whichever result was posted last.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

/**
 * Handles the response from paymentLinkCardGoogle API call in CartViewModel
 */
internal fun CartViewModel.handlePaymentLinkCardGoogleResponse(
    response: Response<GeneralResponse<String>>
) {
    if (response.isSuccessful) {
        paymentLinkResponseModelMutableLiveData.postValue(response.body()!!)
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
