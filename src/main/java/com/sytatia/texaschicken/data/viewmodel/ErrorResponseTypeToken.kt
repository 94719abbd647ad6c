/*
 * Captures the nullable ErrorResponse type so Gson can deserialize into it.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytatia.texaschicken.data.models.ErrorResponse

internal class ErrorResponseTypeToken : TypeToken<ErrorResponse?>()
