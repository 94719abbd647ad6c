/*
 * Hands a failed resend-OTP response's error body to model.onError as a character stream; a
 * successful response changes nothing.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

private  fun reSendOtpResult(response: Response<GeneralResponse<String>>,model: AuthViewModel) {

    if (!response.isSuccessful) {
        model.onError(response.errorBody()!!.charStream())
    }
}
