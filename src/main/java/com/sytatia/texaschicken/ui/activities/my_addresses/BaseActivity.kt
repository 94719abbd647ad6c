package com.sytatia.texaschicken.ui.activities.my_addresses

/**
 * The activity base as MyAddressesActivity names it, without an import and with its view model as
 * a second type argument: ui.base.BaseActivity. The view model is not part of the base; the screen
 * gets it with `by viewModels()`.
 */
typealias BaseActivity<T, VM> = com.sytatia.texaschicken.ui.base.BaseActivity<T>
