/*
 * Marks a successful single-product details response as not a combo and publishes it to the same
 * LiveData the combo handler uses; failures go to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import retrofit2.Response

fun MainViewModel.handleProductDetailsResponse(response: Response<GeneralResponse<ProductDetailsModel>>) {
    if (response.isSuccessful) {
        val data = response.body()!!
        data.results!!.isCompo = false
        data.results!!.hasSpicy = data.results!!.isSpicy
        data.results!!.isSpicy = false
        // Each ingredient's quantityNormal starts equal to its quantityDefault; a null ingredient
        // list skips this step.
        data.results?.ingredients?.forEach { ingredient ->
            ingredient.quantityNormal = ingredient.quantityDefault
        }
        productDetailsModelResponseModelMutableLiveData.postValue(data)
        loading.value = false
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
