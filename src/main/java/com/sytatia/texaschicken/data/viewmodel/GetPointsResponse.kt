/*
 * Posts a successful points reply, holding one PointsModel, to pointsResponseModelMutableLiveData
 * and clears loading; on failure, onError reads the error body as a character stream.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.PointsModel
import retrofit2.Response

internal fun MainViewModel.handlePointsResponse( response: Response<GeneralResponse<PointsModel>> ){
    if (response.isSuccessful) {
        pointsResponseModelMutableLiveData.postValue(response.body())
        loading.value = false
    }else{
        onError( response.errorBody()!!.charStream() )
    }
}
