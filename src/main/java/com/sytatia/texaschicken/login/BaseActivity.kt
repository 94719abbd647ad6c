package com.sytatia.texaschicken.login

/**
 * The activity base as LoginActivity names it, without an import and with
 * `override val layoutRes`: ui.base.LayoutResActivity.
 */
typealias BaseActivity<T> = com.sytatia.texaschicken.ui.base.LayoutResActivity<T>
