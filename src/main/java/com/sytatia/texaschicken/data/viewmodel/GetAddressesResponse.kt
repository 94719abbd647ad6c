/*
 * Reverses a successful address-list reply in place, posts it to
 * addressResponseModelMutableLiveData and clears loading; failures go to onError as a character
 * stream.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.AddressModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun MainViewModel.handleAddressesResponse( response: Response<GeneralResponse<ArrayList<AddressModel>>> ){
    if (response.isSuccessful) {
        val succData = response.body()
        // addresses are published in reverse order of the server list
        succData?.results?.reverse()
        addressResponseModelMutableLiveData.postValue(succData)
        loading.value = false
    }else{
        onError( response.errorBody()!!.charStream() )
    }
}
