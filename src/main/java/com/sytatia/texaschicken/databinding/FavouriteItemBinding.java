/*
 * Declares the typed view handles for the favourite_item layout and the static entry points that
 * create or attach a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.favourite_item. Each bind overload goes through the base class bind with the same
 * layout id. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking forms,
 * which do the work.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import com.sytatia.texaschicken.R;

public abstract class FavouriteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final ImageView customizeBtn;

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
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tagTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are matched by position,
   * so a subclass must pass them in exactly this order to land each view in the field of the same
   * name.
   */
  protected FavouriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtn, ImageView customizeBtn, TextView detailsTv, ImageView favImg,
      TextView priceTv, ImageView productImg, TextView productNameTv,
      ShimmerFrameLayout shimmerViewContainer, TextView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.customizeBtn = customizeBtn;
    this.detailsTv = detailsTv;
    this.favImg = favImg;
    this.priceTv = priceTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tagTv = tagTv;
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavouriteItemBinding>inflateInternal(inflater, R.layout.favourite_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the tree is inflated detached and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<FavouriteItemBinding>inflateInternal(inflater, R.layout.favourite_item, null, false, component);
  }

  public static FavouriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouriteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's tree coming from favourite_item.
    return (FavouriteItemBinding)bind(component, view, R.layout.favourite_item);
  }
}
