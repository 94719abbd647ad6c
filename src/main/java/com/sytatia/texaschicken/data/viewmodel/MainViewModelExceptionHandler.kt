/*
 * Coroutine exception handler for MainViewModel: any uncaught exception in a coroutine using it is
 * logged under the model's TAG, then reported through the model's no-argument onError().
 */
package com.sytatia.texaschicken.data.viewmodel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MainViewModelExceptionHandler(private val model: MainViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(model.TAG, ":" + exception.localizedMessage + " ")
        model.onError()
    }
}
