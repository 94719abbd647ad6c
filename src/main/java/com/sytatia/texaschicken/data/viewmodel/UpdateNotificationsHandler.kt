/*
 * After a successful notification-settings update, it re-fetches the user through
 * retrieveUserData() and sets loading false, and an unsuccessful response sends its error stream
 * to onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.sytatia.texaschicken.data.models.GeneralResponse
import retrofit2.Response

suspend fun updateNotificationsHandler(response: Response<GeneralResponse<String>>, model: MainViewModel) {
    if (response.isSuccessful) {
        model.retrieveUserData()
        model.loading.value = false
    } else {
        model.onError(response.errorBody()!!.charStream())
    }
}
