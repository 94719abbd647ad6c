/*
 * On success, posts the coordinate-validation reply body to
 * validateCoordinatesResponseModelMutableLiveData; on failure, passes the error body's character
 * stream to onError, leaving loading untouched.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.google.gson.JsonObject
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

fun MainViewModel.validateCoordinatesResponse(response: Response<GeneralResponse<JsonObject>>){
    if(response.isSuccessful){
        validateCoordinatesResponseModelMutableLiveData.postValue(response.body())
    }else{
        onError(response.errorBody()!!.charStream())
    }
}
