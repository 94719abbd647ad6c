/*
 * Mutable holder for one HTTP call's outcome: parsed body, success flag, status code, error body,
 * headers, thrown exception and cancellation state.
 */
package com.sytatia.texaschicken.data.models

import okhttp3.Headers
import okhttp3.ResponseBody

class ApiResponse<T>
{
    var responseBody: T? = null
    var isResponseSuccessful:Boolean = false
    var exception: Throwable? = null
    var responseCode: Int? = 0
    var errorBody: ResponseBody? = null
    var isCanceled: Boolean = false
    var responseHeader: Headers? = null
}
