/*
 * Applies an order validation response: success marks the date and time valid and stores the
 * submitted OrderDate, while failure clears the flag and reports the error body.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun CartViewModel.handleValidateOrderResponse(response: Response<GeneralResponse<Any>>, dto: HashMap<String, String>){
    if (response.isSuccessful) {
        validDateTime = true
        // A missing OrderDate key stores the text "null", because toString on null gives "null".
        orderDate = dto["OrderDate"].toString().trim()
    } else {
        validDateTime = false
        onError(response.errorBody()!!.charStream())
    }
}
