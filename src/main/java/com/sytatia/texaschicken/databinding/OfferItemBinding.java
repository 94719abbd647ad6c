/*
 * Typed access to the offer_item layout through the data binding library, holding its product
 * image view alongside the root. Static factories inflate the layout, with or without a parent, or
 * attach to a view that is already inflated. The overloads that lack a component fill in the
 * library default and forward. The constructor receives productImg already found in the inflated
 * tree, so it is never searched for again.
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

public abstract class OfferItemBinding extends ViewDataBinding {
  /**
   * Fixed at construction, so callers can use it directly without findViewById.
   */
  @NonNull
  public final ImageView productImg;

  protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImg = productImg;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, R.layout.offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, R.layout.offer_item, null, false, component);
  }

  /**
   * Delegates with the default component; the view must come from offer_item for the cast further
   * down to hold.
   */
  public static OfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfferItemBinding)bind(component, view, R.layout.offer_item);
  }
}
