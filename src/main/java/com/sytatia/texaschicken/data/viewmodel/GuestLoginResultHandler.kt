/*
 * Publishes the guest-login reply: success posts the body to the guest-login LiveData and clears
 * loading, and failure passes the error body's stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.LoginResponseModel
import retrofit2.Response

internal fun handleGuestLoginResult(
    response: Response<GeneralResponse<LoginResponseModel>>,
    model: AuthViewModel
) {
    if (response.isSuccessful) {
        model.loginGuestResponseModelMutableLiveData.postValue(
            response.body()
        )
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
