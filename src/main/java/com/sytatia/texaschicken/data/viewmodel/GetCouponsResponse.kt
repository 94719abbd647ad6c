/*
 * Posts a successful coupon-list reply to couponsResponseModelMutableLiveData without touching
 * loading; on failure, onError reads the error body as a character stream.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.CouponModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun MainViewModel.handleCouponsResponse( response: Response<GeneralResponse<ArrayList<CouponModel>>> ){
    if (response.isSuccessful) {
        couponsResponseModelMutableLiveData.postValue(response.body())
    }else{
        onError( response.errorBody()!!.charStream() )
    }
}
