package com.sytatia.texaschicken.data.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytatia.texaschicken.data.models.ErrorResponse

/**
 * The subclass lets TypeToken hand Gson ErrorResponse as a runtime Type.
 */
class ErrorResponseType : TypeToken<ErrorResponse>()
