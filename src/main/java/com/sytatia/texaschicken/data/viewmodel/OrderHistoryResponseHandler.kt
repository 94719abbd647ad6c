/*
 * Handles an orderHistory reply, marking each order's first status entry completed before posting
 * the body, or passing the error body to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.OrderHistoryModel
import java.util.ArrayList
import retrofit2.Response

/**
 * Handles the response from orderHistory API call in CartViewModel
 */
internal fun CartViewModel.handleOrderHistoryResponse(
    response: Response<GeneralResponse<ArrayList<OrderHistoryModel>>>
) {
    if (response.isSuccessful) {
        orderHistoryMutableLiveData.postValue(response.body()!!.apply {
            results?.forEach { orderModel ->
                if (orderModel.orderStatus.isNotEmpty()) {
                    // Orders with an empty status list are left untouched, so index 0 is never
                    // read from them.
                    orderModel.orderStatus[0].isCompleted = true
                }
            }
        })
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
