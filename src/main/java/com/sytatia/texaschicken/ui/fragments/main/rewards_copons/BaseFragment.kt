package com.sytatia.texaschicken.ui.fragments.main.rewards_copons

/**
 * The fragment base as the fragments of this package name it, without an import:
 * ui.base.BaseFragment.
 */
typealias BaseFragment<T> = com.sytatia.texaschicken.ui.base.BaseFragment<T>
