package com.sytatia.texaschicken.ui.fragments.main.privacy_form

/**
 * The fragment base as PrivacyFormFragment names it, without an import and with
 * `override val layoutRes`: ui.base.LayoutResFragment.
 */
typealias BaseFragment<T> = com.sytatia.texaschicken.ui.base.LayoutResFragment<T>
