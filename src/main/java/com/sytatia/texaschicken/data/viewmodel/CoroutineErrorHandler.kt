/*
 * Coroutine exception handler that logs any uncaught exception with the cart view model's tag,
 * then calls the model's onError.
 */
package com.sytatia.texaschicken.data.viewmodel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key supplied by the caller becomes this context element's key.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val model: CartViewModel) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(model.TAG, ": $exception")
        model.onError()
    }

}
