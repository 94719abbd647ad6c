package com.sytatia.texaschicken.ui.base

import androidx.databinding.ViewDataBinding

/**
 * [BindingFragment] for the fragments that name their layout with `override val layoutRes: Int`
 * (PrivacyFormFragment and OrderHistoryFragment, through the BaseFragment alias of their
 * packages). A Kotlin property can't override a Java `getLayoutRes()`, so this form has its own
 * class.
 */
abstract class LayoutResFragment<T : ViewDataBinding> : BindingFragment<T>() {

    abstract val layoutRes: Int

    final override fun layoutResource(): Int = layoutRes
}
