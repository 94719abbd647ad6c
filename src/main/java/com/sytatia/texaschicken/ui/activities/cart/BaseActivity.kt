package com.sytatia.texaschicken.ui.activities.cart

/**
 * The activity base as the screens of this package name it, without an import:
 * ui.base.BaseActivity.
 */
typealias BaseActivity<T> = com.sytatia.texaschicken.ui.base.BaseActivity<T>

/**
 * The same base as CheckOutActivity names it, with its view model as a second type argument. The
 * view model is not part of the base; the screen gets it with `by viewModels()`.
 */
typealias BaseActivityCoroutine<T, VM> = com.sytatia.texaschicken.ui.base.BaseActivity<T>
