/*
 * Handles a third-party login reply: success resets the counter and blocker, stores IS_THIRD_PARTY
 * as the string "true", posts to the same login LiveData as ordinary login and clears loading,
 * while failure goes to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.LoginResponseModel
import com.sytatia.texaschicken.utils.CommonUtil
import retrofit2.Response

internal fun handleThirdPartyLoginResult(
    response: Response<GeneralResponse<LoginResponseModel>>,
    model: AuthViewModel
) {
    if (response.isSuccessful) {
        model.resetCounterAndBlocker()
        CommonUtil.addToSharedPref("IS_THIRD_PARTY", true.toString())
        model.loginResponseModelMutableLiveData.postValue(
            response.body()
        )
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
