/*
 * Publishes the current-version reply through AuthViewModel: success posts the body and clears
 * loading, while failure logs the request URL and passes the error stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import android.util.Log
import com.google.gson.JsonObject
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun handleCurrentVersionResult(
    response: Response<GeneralResponse<JsonObject>>,
    model: AuthViewModel
) {
    if (response.isSuccessful) {
        model.versionResponseModelMutableLiveData.postValue(
            response.body()
        )
        model.loading.value = (false)
    } else {
        Log.e(model.TAG, "getCurrentVersion: " + response.raw().request.url)
        model.onError(response.errorBody()!!.charStream())
    }
}
