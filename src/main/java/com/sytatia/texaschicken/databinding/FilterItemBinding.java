/*
 * Holds the single TextView handle for filter_item and offers inflate and bind factories for it.
 * The overloads without a component delegate to the component variants, passing
 * DataBindingUtil.getDefaultComponent(). Every path resolves R.layout.filter_item.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * tv is set once here by the subclass constructor and can't be reassigned, because the field is
   * final.
   */
  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, a non-null root still supplies layout params for the inflated
    // view.
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemBinding>inflateInternal(inflater, R.layout.filter_item, null, false, component);
  }

  public static FilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id to FilterItemBinding.
    return (FilterItemBinding)bind(component, view, R.layout.filter_item);
  }
}
