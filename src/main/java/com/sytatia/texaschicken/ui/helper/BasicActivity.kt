package com.sytatia.texaschicken.ui.helper

/**
 * The activity base under the name InvoiceDetails, InvoiceWeb and Webview import:
 * ui.base.BaseActivity.
 */
typealias BasicActivity<T> = com.sytatia.texaschicken.ui.base.BaseActivity<T>
