/*
 * After a successful address update, it reloads the list through getAddresses() instead of posting
 * the response, and failures go to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

suspend fun updateAddressHandler(response: Response<GeneralResponse<String>>, model: MainViewModel) {
    if (response.isSuccessful) {
        model.getAddresses()
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
