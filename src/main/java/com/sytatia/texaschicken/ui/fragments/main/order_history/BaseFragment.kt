package com.sytatia.texaschicken.ui.fragments.main.order_history

import androidx.databinding.ViewDataBinding

/**
 * The fragment base as OrderHistoryFragment names it: without a type argument, with
 * `override val layoutRes` and `getDataBinding<FragmentOrderHistoryBinding>()`:
 * ui.base.LayoutResFragment over any binding. OrderHistoryFragment reaches it once its import of
 * ui.base.BaseFragment (the typed base, which ContactUsFragment imports) is dropped.
 */
typealias BaseFragment = com.sytatia.texaschicken.ui.base.LayoutResFragment<ViewDataBinding>
