package com.sytatia.texaschicken.ui.helper

/** The fragment base under the name StoreFragment imports: ui.base.BaseFragment. */
typealias BasicFragment<T> = com.sytatia.texaschicken.ui.base.BaseFragment<T>
