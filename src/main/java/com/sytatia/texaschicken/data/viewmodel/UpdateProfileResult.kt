/*
 * After a successful profile update, this asks the model to fetch the user data again and then
 * posts true; a failure goes to onError instead.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun updateProfileResult(response: Response<GeneralResponse<Any>>, model: AuthViewModel) {

    if (response.isSuccessful) {
        model.retrieveUserData()
        // The Boolean true is posted here, not the response body.
        model.updateProfileResponseModelMutableLiveData.postValue(true)
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
