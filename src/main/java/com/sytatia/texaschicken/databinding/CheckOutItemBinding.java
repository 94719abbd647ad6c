/*
 * Holds the views of the check-out item row: a product image and four text views, stored in final
 * fields that the subclass constructor fills once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the check_out_item layout. The short forms supply
 * DataBindingUtil's default component, and bind wraps a view already inflated from that layout.
 * Callers get instances only through these static factories; the protected constructor only
 * forwards the root and local field count to ViewDataBinding.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class CheckOutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productDetailsTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productSizeTv;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot numbers
   * in the layout map.
   */
  protected CheckOutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceTv, TextView productDetailsTv, ImageView productImg, TextView productNameTv,
      TextView productSizeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceTv = priceTv;
    this.productDetailsTv = productDetailsTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.productSizeTv = productSizeTv;
  }

  @NonNull
  public static CheckOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil was given app-wide and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates check_out_item and returns its binding; with attachToRoot true the
    // new view is also added to root.
    return ViewDataBinding.<CheckOutItemBinding>inflateInternal(inflater, R.layout.check_out_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached row whose layout params are not taken from
    // any parent.
    return ViewDataBinding.<CheckOutItemBinding>inflateInternal(inflater, R.layout.check_out_item, null, false, component);
  }

  public static CheckOutItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckOutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the cast holds only for a
    // view inflated from check_out_item.
    return (CheckOutItemBinding)bind(component, view, R.layout.check_out_item);
  }
}
