/*
 * Feeds the common-data reply into AuthViewModel: success saves the results, posts the body and
 * clears loading, while failure goes to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun handleCommonDataResult(
    response: Response<GeneralResponse<GeneralDataModel>>,
    model: AuthViewModel
) {
    if (response.isSuccessful) {
        // A successful reply without a body throws here, before anything is posted.
        model.saveCommonData(response.body()!!.results)
        model.generalDataModelResponseModelMutableLiveData
            .postValue(response.body())
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
