/*
 * Third-party registration posts its successful body to the same
 * registerResponseModelMutableLiveData as plain registration, so its observers cannot tell the two
 * apart.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

private fun registerWithThirdPartyResult(response: Response<GeneralResponse<String>>, model: AuthViewModel) {
    if (response.isSuccessful) {
        model.registerResponseModelMutableLiveData.postValue(response.body())
        model.loading.value = false
    } else {
        // Failures use the same onError path as the other handlers.
        model.onError(response.errorBody()!!.charStream())
    }
}
