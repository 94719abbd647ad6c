/*
 * Handles a register response: success posts the body to registerResponseModelMutableLiveData and
 * clears loading, while failure hands the error body's character stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

private fun registerResult(response: Response<GeneralResponse<String>>, model: AuthViewModel) {
    if (response.isSuccessful) {
        model.registerResponseModelMutableLiveData.postValue(response.body())
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
