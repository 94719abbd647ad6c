/*
 * Publishes the privacy-request reply: success posts the body and clears loading, and failure
 * hands the error body's character stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun handlePrivacyRequestResult(
    response: Response<GeneralResponse<Any>>,
    model: AuthViewModel
) {
    if (response.isSuccessful) {
        model.privacyRequestResponseModelMutableLiveData.postValue(
            response.body()
        )
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
