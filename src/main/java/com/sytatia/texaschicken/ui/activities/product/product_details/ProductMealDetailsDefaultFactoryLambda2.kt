package com.sytatia.texaschicken.ui.activities.product.product_details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Reads the factory on each call, not at construction, so it works even before the activity is
 * fully set up.
 */
class ProductMealDetailsDefaultFactoryLambda2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
