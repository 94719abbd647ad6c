/*
 * Wraps the coupon item layout, which exposes no views of its own, so callers reach its content
 * only through the root returned by getRoot. The static factories inflate or bind coupon_item
 * through ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class CouponItemBinding extends ViewDataBinding {
  /**
   * Only the root and local field count are forwarded, since the layout contributes no named
   * views.
   */
  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates coupon_item and attaches it to root when attachToRoot is true.
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item stays detached.
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.coupon_item, null, false, component);
  }

  public static CouponItemBinding bind(@NonNull View view) {
    // Uses the default component, which can be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views from coupon_item.
    return (CouponItemBinding)bind(component, view, R.layout.coupon_item);
  }
}
