/*
 * Publishes the region-countries reply through AuthViewModel: success posts the body to its
 * LiveData and clears loading, and failure passes the error body's character stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.RegionCountriesResponseModel
import retrofit2.Response

internal fun handleCountriesResult(
    response: Response<GeneralResponse<java.util.ArrayList<RegionCountriesResponseModel>>>,
    model: AuthViewModel
) {
    if (response.isSuccessful) {
        model.regionCountriesResponseModelMutableLiveData
            .postValue(response.body())
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
