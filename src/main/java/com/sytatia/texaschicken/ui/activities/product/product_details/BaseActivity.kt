package com.sytatia.texaschicken.ui.activities.product.product_details

/**
 * The activity base as ProductSandwichDetailsActivity names it, without an import:
 * ui.base.BaseActivity, the class ProductMealDetailsActivity imports.
 */
typealias BaseActivity<T> = com.sytatia.texaschicken.ui.base.BaseActivity<T>
