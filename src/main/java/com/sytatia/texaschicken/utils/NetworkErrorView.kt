/*
 * Inflates the network-error layout without a parent and returns it unattached.
 */
package com.sytatia.texaschicken.utils

import android.app.Activity
import android.view.View
import com.sytatia.texaschicken.R

fun addNetWorkErrorView(context: Activity): View {
    return context.layoutInflater.inflate(R.layout.internet_error_dialoge, null)
}
