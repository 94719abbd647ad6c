/*
 * Takes a user-data response and, on success, saves its results through model.saveUserData before
 * clearing loading, or sends the error body to onError on failure.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.LoginResponseModel
import retrofit2.Response

internal fun retrieveUserDataResult(
    response: Response<GeneralResponse<LoginResponseModel>>,
    model: AuthViewModel
) {
    if (response.isSuccessful) {
        // If the body or its results is null, nothing is saved, but loading is still cleared
        // below.
        response.body()?.let { generalResponse ->
            generalResponse.results?.let { results ->
                model.saveUserData(results)
            }
        }
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
