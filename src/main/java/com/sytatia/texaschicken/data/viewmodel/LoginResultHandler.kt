/*
 * Handles a normal login reply: success resets the counter and blocker, stores IS_THIRD_PARTY as
 * the string "false", posts the body to the shared login LiveData and clears loading, while
 * failure goes to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.LoginResponseModel
import com.sytatia.texaschicken.utils.CommonUtil
import retrofit2.Response

internal fun handleLoginResult(
    response: Response<GeneralResponse<LoginResponseModel>>,
    model: AuthViewModel
) {
    if (response.isSuccessful) {
        model.resetCounterAndBlocker()
        CommonUtil.addToSharedPref("IS_THIRD_PARTY", false.toString())
        model.loginResponseModelMutableLiveData.postValue(
            response.body()
        )
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
