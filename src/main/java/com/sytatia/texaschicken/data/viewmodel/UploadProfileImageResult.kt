/*
 * After a successful image upload, this starts a fresh user-data fetch, posts the body to
 * uploadProfileResponseModelMutableLiveData and clears loading, or passes the error to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun uploadProfileImageResult(response: Response<GeneralResponse<String>>, model: AuthViewModel) {
    if (response.isSuccessful) {
        model.retrieveUserData()
        model.uploadProfileResponseModelMutableLiveData.postValue(response.body())
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }

}
