/*
 * Publishes the body of a successful favourite-products response unchanged to the products
 * LiveData shared with the list and suggestive-item handlers; errors go to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductModel
import retrofit2.Response

fun MainViewModel.handleProductsFavResponse(response: Response<GeneralResponse<ArrayList<ProductModel>>>) {
    if (response.isSuccessful) {
        productsModelResponseModelMutableLiveData.postValue(response.body())
        loading.value = false
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
