package com.sytatia.texaschicken.ui.base

import androidx.databinding.ViewDataBinding

/**
 * [BindingActivity] for the screens that name their layout with `override val layoutRes: Int`
 * (LoginActivity, BoardingActivity, through the BaseActivity alias of their packages). A Kotlin
 * property can't override a Java `getLayoutRes()`, so this form has its own class.
 */
abstract class LayoutResActivity<T : ViewDataBinding> : BindingActivity<T>() {

    abstract val layoutRes: Int

    final override fun layoutResource(): Int = layoutRes
}
