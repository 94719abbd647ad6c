/*
 * Handles a remove-from-favourites response: success posts the whole body to the model's
 * add-to-fav LiveData and sets loading false, failure passes the error stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

suspend fun removeProductFromFavHandler(response: Response<GeneralResponse<String>>, model: MainViewModel) {
    if (response.isSuccessful) {
        model.addToFavMutableLiveData.postValue(response.body())
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
