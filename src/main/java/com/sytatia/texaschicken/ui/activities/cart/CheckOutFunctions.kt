package com.sytatia.texaschicken.ui.activities.cart

import android.content.Context
import android.widget.Toast
import com.sytatia.texaschicken.data.models.GeneralDataModel

/**
 * The stored general data, read through GeneralDataModelProvider (CheckOutActivity's lazy value).
 */
fun generalDataModelInit(): GeneralDataModel = GeneralDataModelProvider()

/**
 * Shows the exception's message (or the exception itself when it has none) in a short toast.
 */
fun toastShort(context: Context, exception: Exception) =
    Toast.makeText(context, exception.message ?: exception.toString(), Toast.LENGTH_SHORT).show()
