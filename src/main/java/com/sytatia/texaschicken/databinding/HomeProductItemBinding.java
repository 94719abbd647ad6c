/*
 * Exposes the price text, product image and product name views of the home product item layout as
 * public final fields, and offers factories to produce them. The non-deprecated inflate and bind
 * methods fetch the default binding component and pass it on. The deprecated ones call into
 * ViewDataBinding with this layout's id, and the resulting subclass sets the three fields once
 * through the protected constructor.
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

public abstract class HomeProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  /**
   * Views arrive already resolved from the tree, and the fields are never reassigned afterwards.
   */
  protected HomeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceTv, ImageView productImg, TextView productNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceTv = priceTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
  }

  @NonNull
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the item's root view, but the
    // item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeProductItemBinding>inflateInternal(inflater, R.layout.home_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item's root layout params are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeProductItemBinding>inflateInternal(inflater, R.layout.home_product_item, null, false, component);
  }

  /**
   * Wraps an item view that is already inflated, using the default component.
   */
  public static HomeProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a subclass of this type.
    return (HomeProductItemBinding)bind(component, view, R.layout.home_product_item);
  }
}
