/*
 * Subclassing TypeToken keeps ErrorResponse's full type available to Gson at runtime.
 */
package com.sytatia.texaschicken.data.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytatia.texaschicken.data.models.ErrorResponse

class ErrorResponseType : TypeToken<ErrorResponse>()
