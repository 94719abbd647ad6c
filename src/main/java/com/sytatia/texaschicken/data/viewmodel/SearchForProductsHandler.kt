/*
 * Handles a product search response: success posts the whole body, including a possibly null one,
 * to the products LiveData and sets loading false, failure sends the error stream to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductModel
import retrofit2.Response

suspend fun searchForProductsHandler(response: Response<GeneralResponse<ArrayList<ProductModel>>>, model: MainViewModel) {
    if (response.isSuccessful) {
        model.productsModelResponseModelMutableLiveData.postValue(response.body())
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
