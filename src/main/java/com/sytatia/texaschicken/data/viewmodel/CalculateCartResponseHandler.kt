/*
 * Handles a calculateCart reply: a success caches the payment methods and then posts the invoice
 * body, and any other status passes the error body to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.google.gson.Gson
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.InvoiceModel
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import retrofit2.Response

/**
 * Handles the response from calculateCart API call in CartViewModel
 */
internal fun CartViewModel.handleCalculateCartResponse(
    response: Response<GeneralResponse<InvoiceModel>>
) {
    if (response.isSuccessful) {
        // If results or payments is null, Gson writes the string "null" under this key.
        CommonUtil.addToSharedPref(
            Config.PAYMENT_METHODS,
            Gson().toJson(response.body()?.results?.payments)
        )
        invoiceModelResponseModelMutableLiveData.postValue(response.body())
    } else {
        onError(response.errorBody()!!.charStream())
    }
}
