/*
 * Publishes the body of a successful products response unchanged and turns loading off; an
 * unsuccessful response passes its error body to onError instead.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductModel
import retrofit2.Response

fun MainViewModel.handleProductsResponse(response: Response<GeneralResponse<ArrayList<ProductModel>>>) {
    if (response.isSuccessful) {
        productsModelResponseModelMutableLiveData.postValue(response.body())
        loading.value = false
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
