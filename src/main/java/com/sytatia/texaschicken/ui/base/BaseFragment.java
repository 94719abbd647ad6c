package com.sytatia.texaschicken.ui.base;

import androidx.databinding.ViewDataBinding;

/**
 * {@link BindingFragment} for the fragments that name their layout with
 * {@code override fun getLayoutRes()}. The other names of this base (BaseFragment in the
 * fragments' packages, ui.helper.BasicFragment) are type aliases of this class.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends BindingFragment<T> {

  public abstract int getLayoutRes();

  @Override
  protected final int layoutResource() {
    return getLayoutRes();
  }
}
