/*
 * Handles a checkOrderTypeAvailability reply by posting a successful body to its LiveData, or
 * sending the error body's character stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.OrderTypeAvailabilityResponseModel
import retrofit2.Response

/**
 * Handles the response from checkOrderTypeAvailability API call in CartViewModel
 */
internal fun CartViewModel.handleOrderTypeAvailabilityResponse(
    response: Response<GeneralResponse<OrderTypeAvailabilityResponseModel>>
) {
    if (response.isSuccessful) {
        // The body is posted as-is without a null check, so observers may receive null.
        orderTypeAvailabilityResponseModelMutableLiveData.postValue(response.body())
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
