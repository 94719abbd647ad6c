/*
 * Handles a feedback submission response: success posts the body to the feedback LiveData, failure
 * passes the error body's character stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

suspend fun sendFeedBackHandler(response: Response<GeneralResponse<Any>>, model: MainViewModel) {
    if (response.isSuccessful) {
        model.feedBackMutableLiveData.postValue(response.body())
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
