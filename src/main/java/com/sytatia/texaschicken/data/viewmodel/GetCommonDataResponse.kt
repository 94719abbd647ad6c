/*
 * Passes a successful common-data reply's results to saveCommonData rather than to LiveData and
 * clears loading; a null body throws, and failures go to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun MainViewModel.handleCommonDataResponse( response: Response<GeneralResponse<GeneralDataModel>> ){
    if (response.isSuccessful) {
        val succ = response.body()!!
        saveCommonData( succ.results )
        loading.value = false
    }else{
        onError( response.errorBody()!!.charStream() )
    }
}
