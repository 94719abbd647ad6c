/*
 * Posts a successful reward-collection reply, holding a CouponModel, to
 * collectRewardsResponseModelMutableLiveData without touching loading; failures go to onError as a
 * character stream.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.CouponModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun MainViewModel.handleCollectRewardResponse( response: Response<GeneralResponse<CouponModel>> ){
    if (response.isSuccessful) {
        collectRewardsResponseModelMutableLiveData.postValue(response.body())
    }else{
        onError( response.errorBody()!!.charStream() )
    }
}
