/*
 * Gives typed access to the single product image in the best_seller_item layout. The static
 * inflate and bind methods delegate to ViewDataBinding, which constructs the concrete subclass and
 * passes the image view to the protected constructor. The overloads without a component argument
 * add the default binding component and then forward. Loading a picture into productImg is left to
 * the caller.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class BestSellerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImg;

  /**
   * Receives the image view already found in the inflated tree and keeps it in a final field.
   */
  protected BestSellerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImg = productImg;
  }

  /**
   * With attachToRoot false, the parent gives only layout parameters, and the caller adds the root
   * view.
   */
  @NonNull
  public static BestSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BestSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BestSellerItemBinding>inflateInternal(inflater, R.layout.best_seller_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static BestSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BestSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BestSellerItemBinding>inflateInternal(inflater, R.layout.best_seller_item, null, false, component);
  }

  /**
   * Wraps an already inflated best_seller_item view. The cast depends on the lookup for
   * R.layout.best_seller_item.
   */
  public static BestSellerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestSellerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BestSellerItemBinding)bind(component, view, R.layout.best_seller_item);
  }
}
