/*
 * Typed access through the data binding library to the product_detils_option_item layout, exposing
 * a plain View named divider, two text views and a RecyclerView. The static factories either
 * inflate that layout, with or without a parent, or bind a view already inflated from it. The
 * overloads without a component fetch the library default and forward to the deprecated overloads,
 * which make the single library call. The four views arrive through the protected constructor and
 * stay fixed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class ProductDetilsOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView optionCountTv;

  @NonNull
  public final TextView optionNameTv;

  @NonNull
  public final RecyclerView optionRv;

  /**
   * Views must be passed in the order divider, optionCountTv, optionNameTv, optionRv.
   */
  protected ProductDetilsOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView optionCountTv, TextView optionNameTv, RecyclerView optionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.optionCountTv = optionCountTv;
    this.optionNameTv = optionNameTv;
    this.optionRv = optionRv;
  }

  @NonNull
  public static ProductDetilsOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetilsOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetilsOptionItemBinding>inflateInternal(inflater, R.layout.product_detils_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetilsOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetilsOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<ProductDetilsOptionItemBinding>inflateInternal(inflater, R.layout.product_detils_option_item, null, false, component);
  }

  public static ProductDetilsOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetilsOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductDetilsOptionItemBinding)bind(component, view, R.layout.product_detils_option_item);
  }
}
