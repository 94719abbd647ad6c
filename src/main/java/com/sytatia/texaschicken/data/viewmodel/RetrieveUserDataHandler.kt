/*
 * Handles a user-data response: success saves the results, posts the full body to the user
 * LiveData and sets loading false, failure forwards the error stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.LoginResponseModel
import retrofit2.Response

suspend fun retrieveUserDataHandler(response: Response<GeneralResponse<LoginResponseModel>>, model: MainViewModel) {
    if (response.isSuccessful) {
        // Saving is skipped when the body or results is null, but the body is still posted below.
        response.body()?.results?.let {
            model.saveUserData(it)
        }
        model.userResponseModelMutableLiveData.postValue(response.body())
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
