/*
 * Handles a reset-password response: success posts the body to
 * resetPasswordResponseModelMutableLiveData and sets loading to false, while failure forwards the
 * error body's character stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

private fun resetPasswordResult(
    response: Response<GeneralResponse<String>>,
    model: AuthViewModel
) {

    if (response.isSuccessful) {
        model.resetPasswordResponseModelMutableLiveData.postValue(response.body())
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }

}
