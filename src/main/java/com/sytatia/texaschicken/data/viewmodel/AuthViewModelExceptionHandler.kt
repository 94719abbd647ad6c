/*
 * Logs any uncaught coroutine exception under the model's TAG and then calls model.onError(), so a
 * crashed request reaches the same error path as an HTTP failure.
 */
package com.sytatia.texaschicken.data.viewmodel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AuthViewModelExceptionHandler(private val model: AuthViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(model.TAG, ":" + exception.localizedMessage + " ")
        // Called after logging, so the log entry comes before whatever onError does.
        model.onError()
    }
}
