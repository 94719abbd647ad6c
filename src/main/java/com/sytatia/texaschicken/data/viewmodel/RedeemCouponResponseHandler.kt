/*
 * Routes a coupon-redemption response: success posts the body's results list to the model's coupon
 * LiveData, failure hands the error body's character stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.CouponItemModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

suspend fun redeemCouponResponseHandler(response: Response<GeneralResponse<ArrayList<CouponItemModel>>>, model: MainViewModel) {
    if (response.isSuccessful) {
        // The !! throws if the body or its results are null.
        model.redeemCouponResponseModelMutableLiveData.postValue(response.body()?.results!!)
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
