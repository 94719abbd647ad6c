package com.sytatia.texaschicken.ui.activities.product.product_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Uses the activity's own store, so view models outlive configuration changes.
 */
class ProductMealDetailsStoreLambda2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
