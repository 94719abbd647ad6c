/*
 * Publishes the body of a successful rewards response unchanged to the rewards LiveData; an
 * unsuccessful response passes its error body to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.RewardModel
import retrofit2.Response

fun MainViewModel.handleRewardsResponse(response: Response<GeneralResponse<ArrayList<RewardModel>>>) {
    if (response.isSuccessful) {
        rewardsResponseModelMutableLiveData.postValue(response.body())
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
