/*
 * Returns the activity's ViewModelStore on each invoke, so any ViewModels created from it are
 * scoped to that activity.
 */
package com.sytatia.texaschicken.ui.activities.cart

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CheckOutViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
