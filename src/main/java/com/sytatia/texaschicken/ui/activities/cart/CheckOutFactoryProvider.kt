/*
 * Acts as a () -> Factory producer that returns the activity's default ViewModel factory, read
 * freshly on each invoke.
 */
package com.sytatia.texaschicken.ui.activities.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CheckOutFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
