/*
 * Handles a verify-OTP response: success marks the account as not third-party in shared
 * preferences, then posts the body and clears loading, while failure goes to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.utils.CommonUtil
import retrofit2.Response

internal fun verifyOtpResult(
    response: Response<GeneralResponse<String>>,
    model: AuthViewModel
) {

    if (response.isSuccessful) {
        // Written as the string "false", not a Boolean, before observers are notified.
        CommonUtil.addToSharedPref("IS_THIRD_PARTY", "false")
        model.verifyOtpResponseModelMutableLiveData.postValue(response.body())
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }

}
