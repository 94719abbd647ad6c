/*
 * Posts a successful add-to-favourites reply body to addToFavMutableLiveData and clears loading;
 * on failure, onError reads the error body as a character stream.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun MainViewModel.handleAddProductToFavResponse( response: Response<GeneralResponse<String>> ){
    if (response.isSuccessful) {
        addToFavMutableLiveData.postValue(response.body())
        loading.value = false
    }else{
        onError( response.errorBody()!!.charStream() )
    }
}
