/*
 * Declares typed view handles for the product_item layout and the static entry points that create
 * them. Every inflate overload ends in inflateInternal with that layout id, either under a given
 * parent or detached. The bind overloads wrap a view that is already inflated, and the forms
 * without a component pass DataBindingUtil's default one. A subclass supplies the views through
 * the protected constructor, and every field is final, so the handles are fixed once built.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytatia.texaschicken.R;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final ImageView compoImg;

  @NonNull
  public final Button customizeBtn;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ImageView sandwichImg;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final LinearLayout typeConstrain;

  /**
   * Each view argument is stored as given, and the local field count goes to the base class, which
   * sizes its observer slots from it.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBtn, ImageView compoImg, Button customizeBtn, TextView detailsTv, ImageView favImg,
      TextView priceTv, ImageView productImg, TextView productNameTv, ImageView sandwichImg,
      ShimmerFrameLayout shimmerViewContainer, TextView tagTv, LinearLayout typeConstrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.compoImg = compoImg;
    this.customizeBtn = customizeBtn;
    this.detailsTv = detailsTv;
    this.favImg = favImg;
    this.priceTv = priceTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.sandwichImg = sandwichImg;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tagTv = tagTv;
    this.typeConstrain = typeConstrain;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this gives the same result as the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new view and, when attachToRoot is true, also receives
    // it as a child.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
  }

  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class, and the cast relies on
    // the view having been inflated from product_item.
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }
}
