package com.sytatia.texaschicken.ui.base;

import androidx.databinding.ViewDataBinding;

/**
 * {@link BindingActivity} for the screens that name their layout with
 * {@code override fun getLayoutRes()}. The other names of this base (BaseActivity in the screens'
 * packages, BaseActivityCoroutine, ui.helper.BasicActivity) are type aliases of this class.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends BindingActivity<T> {

  public abstract int getLayoutRes();

  @Override
  protected final int layoutResource() {
    return getLayoutRes();
  }
}
