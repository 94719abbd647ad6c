/*
 * Marks a successful combo response as a combo, deduplicates it, runs a prepare step for each
 * non-empty option group and publishes it; failures go to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import retrofit2.Response

fun MainViewModel.handleProductComboDetailsResponse(response: Response<GeneralResponse<ProductDetailsModel>>) {
    if (response.isSuccessful) {
        val data = response.body()!!
        data.results!!.isCompo = true
        // The server's isSpicy flag moves into hasSpicy, and isSpicy itself is reset to false.
        data.results!!.hasSpicy = data.results!!.isSpicy
        data.results!!.isSpicy = false
        data.removeDuplicatedData()
        // These steps run after deduplication, so each works on the cleaned lists; a group that is
        // null or empty is skipped.
        if (!data.results?.sandwiches.isNullOrEmpty()) {
            data.prepareSandwichesData()
        }
        if (!data.results?.chickenPieces.isNullOrEmpty()) {
            data.prepareChickenData()
        }
        if (!data.results?.sauces.isNullOrEmpty()) {
            data.prepareSaucesData()
        }
        if (!data.results?.sides.isNullOrEmpty()) {
            data.prepareSidesData()
        }
        if (!data.results?.drinks.isNullOrEmpty()) {
            data.prepareDrinksData()
        }
        if (!data.results?.addons.isNullOrEmpty()) {
            data.prepareAddsOnData()
        }
        productDetailsModelResponseModelMutableLiveData.postValue(data)
        loading.value = false
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
