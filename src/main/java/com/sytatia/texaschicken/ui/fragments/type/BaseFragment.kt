package com.sytatia.texaschicken.ui.fragments.type

/**
 * The fragment base as the fragments of this package name it, without an import:
 * ui.base.BaseFragment.
 */
typealias BaseFragment<T> = com.sytatia.texaschicken.ui.base.BaseFragment<T>

/** The same base as MyAddressesFragment names it. */
typealias DataBindingFragment<T> = com.sytatia.texaschicken.ui.base.BaseFragment<T>
