/*
 * Routes a change-password reply into AuthViewModel: success posts the body to its LiveData, and
 * failure hands the error body's character stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun handleChangePasswordResult(
    response: Response<GeneralResponse<Any>>,
    model: AuthViewModel
) {
    if (response.isSuccessful) {
        model.changePasswordResponseModelMutableLiveData.postValue(
            response.body()
        )
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
