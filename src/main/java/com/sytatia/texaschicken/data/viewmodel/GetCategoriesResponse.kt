/*
 * Posts a successful category-list reply, in server order, to
 * categoryModelResponseModelMutableLiveData and clears loading; on failure, onError reads the
 * error body as a character stream.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.CategoryModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

internal fun MainViewModel.handleCategoriesResponse( response: Response<GeneralResponse<ArrayList<CategoryModel>>> ){
    if (response.isSuccessful) {
        categoryModelResponseModelMutableLiveData.postValue(response.body())
        loading.value = false
    }else{
        onError( response.errorBody()!!.charStream() )
    }
}
