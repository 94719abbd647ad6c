/*
 * Posts a successful points-history reply list to historyPointsResponseModelMutableLiveData and
 * clears loading; on failure, onError reads the error body as a character stream.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.PointHistoryModel
import retrofit2.Response

internal fun MainViewModel.handlePointsHistoryResponse( response: Response<GeneralResponse<ArrayList<PointHistoryModel>>> ){
    if (response.isSuccessful) {
        historyPointsResponseModelMutableLiveData.postValue(response.body())
        loading.value = false
    }else{
        onError( response.errorBody()!!.charStream() )
    }
}
