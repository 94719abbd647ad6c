package com.sytatia.texaschicken.ui.activities.auth

/**
 * The activity base as the screens of this package name it, without an import:
 * ui.base.BaseActivity.
 */
typealias BaseActivity<T> = com.sytatia.texaschicken.ui.base.BaseActivity<T>
