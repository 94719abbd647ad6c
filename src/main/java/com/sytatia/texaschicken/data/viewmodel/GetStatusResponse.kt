/*
 * Handles the cart model's status response: success posts the results as text, while failure
 * reports the error body and then requests the status again.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun CartViewModel.handleStatusResponse(
    response: Response<GeneralResponse<String>>,
    checkoutId: String
) {
    if (response.isSuccessful) {
        // A null body or null results posts null.
        paymentStatusResponseModelMutableLiveData.postValue(response.body()?.results?.toString())
    } else {
        onError(response.errorBody()!!.charStream())
        getStatus(checkoutId)
    }
}
