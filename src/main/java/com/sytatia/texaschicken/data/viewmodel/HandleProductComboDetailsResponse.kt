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
        data1.results!!.compo = true
        // The server's isSpicy moves to hasSpicy, and isSpicy then starts false.
        data1.results!!.hasSpicy = data1.results!!.isSpicy
        data1.results!!.isSpicy = false
        // Runs before the prepare steps so they see only deduplicated lists.
        removeDuplicatedData(data1)
        if (!data1.results?.sandwiches.isNullOrEmpty()) {
            prepareSandwichesData(data1)
        }
        if (!data1.results?.chickenPieces.isNullOrEmpty()) {
            prepareChickenData(data1)
        }
        if (!data1.results?.sauces.isNullOrEmpty()) {
            prepareSaucesData(data1)
        }
        if (!data1.results?.sides.isNullOrEmpty()) {
            prepareSidesData(data1)
        }
        if (!data1.results?.drinks.isNullOrEmpty()) {
            prepareDrinksData(data1)
        }
        if (!data1.results?.addons.isNullOrEmpty()) {
            prepareAddsOnData(data1)
        }
        // postValue delivers later on the main thread, so loading may clear before observers see
        // the data.
        productDetailsModelResponseModelMutableLiveData.postValue(data1)
        loading.value = false
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
