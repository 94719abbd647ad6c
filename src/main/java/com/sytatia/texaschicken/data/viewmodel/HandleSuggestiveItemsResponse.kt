/*
 * Publishes suggestive items through the same products LiveData as the product list handlers, so
 * their observers receive these items too; errors go to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductModel
import retrofit2.Response

fun MainViewModel.handleSuggestiveItemsResponse(response: Response<GeneralResponse<ArrayList<ProductModel>>>) {
    if (response.isSuccessful) {
        productsModelResponseModelMutableLiveData.postValue(response.body())
        loading.value = false
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
