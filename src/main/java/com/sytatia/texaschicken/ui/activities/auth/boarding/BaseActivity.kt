package com.sytatia.texaschicken.ui.activities.auth.boarding

/**
 * The activity base as BoardingActivity names it, without an import and with
 * `override val layoutRes`: ui.base.LayoutResActivity.
 */
typealias BaseActivity<T> = com.sytatia.texaschicken.ui.base.LayoutResActivity<T>
