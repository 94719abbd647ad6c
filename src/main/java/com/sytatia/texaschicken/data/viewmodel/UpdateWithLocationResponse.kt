/*
 * On success, posts the update-with-location reply body to addAddressResponseModelMutableLiveData
 * and sets loading to false; otherwise passes the error body's character stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

fun MainViewModel.updateWithLocationResponse(response: Response<GeneralResponse<String>>){
    if (response.isSuccessful) {
        addAddressResponseModelMutableLiveData.postValue(response.body())
        loading.value=false
    }else{
        onError(response.errorBody()!!.charStream())
    }
}
