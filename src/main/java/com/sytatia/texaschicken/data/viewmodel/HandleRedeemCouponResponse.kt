/*
 * Wraps the single redeemed coupon from a successful response in a one-item list for the redeem
 * LiveData; an unsuccessful response passes its error body to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.CouponItemModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

fun MainViewModel.handleRedeemCouponResponse(response: Response<GeneralResponse<CouponItemModel>>) {
    if (response.isSuccessful) {
        val couponItemModel = response.body()?.results
        redeemCouponResponseModelMutableLiveData.postValue(arrayListOf(couponItemModel!!))
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
