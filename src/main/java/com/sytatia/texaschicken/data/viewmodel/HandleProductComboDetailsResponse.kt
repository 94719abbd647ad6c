package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import retrofit2.Response

/**
 * Marks the product as a combo, removes duplicates, then prepares only the sections whose lists
 * are non-empty.
 */
fun MainViewModel.handleProductComboDetailsResponse(response: Response<GeneralResponse<ProductDetailsModel>>) {
    if (response.isSuccessful) {
        val data1 = response.body()!!
        data1.results!!.isCompo = true
        // The server's isSpicy moves to hasSpicy, and isSpicy then starts false.
        data1.results!!.hasSpicy = data1.results!!.isSpicy
        data1.results!!.isSpicy = false
        // Runs before the prepare steps so they see only deduplicated lists.
        data1.removeDuplicatedData()
        if (!data1.results?.sandwiches.isNullOrEmpty()) {
            data1.prepareSandwichesData()
        }
        if (!data1.results?.chickenPieces.isNullOrEmpty()) {
            data1.prepareChickenData()
        }
        if (!data1.results?.sauces.isNullOrEmpty()) {
            data1.prepareSaucesData()
        }
        if (!data1.results?.sides.isNullOrEmpty()) {
            data1.prepareSidesData()
        }
        if (!data1.results?.drinks.isNullOrEmpty()) {
            data1.prepareDrinksData()
        }
        if (!data1.results?.addons.isNullOrEmpty()) {
            data1.prepareAddsOnData()
        }
        // postValue delivers later on the main thread, so loading may clear before observers see
        // the data.
        productDetailsModelResponseModelMutableLiveData.postValue(data1)
        loading.value = false
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
