/*
 * Handles an orderStatus reply: a successful body is posted unchanged to
 * orderStatusMutableLiveData, and an error body's character stream goes to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.OrderStatusModel
import java.util.ArrayList
import retrofit2.Response

/**
 * Handles the response from orderStatus API call in CartViewModel
 */
internal fun CartViewModel.handleOrderStatusResponse(
    response: Response<GeneralResponse<ArrayList<OrderStatusModel>>>
) {
    if (response.isSuccessful) {
        // postValue allows this call from a background thread.
        orderStatusMutableLiveData.postValue(response.body()!!)
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
