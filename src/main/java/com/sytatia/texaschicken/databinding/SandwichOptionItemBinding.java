/*
 * Exposes the six widgets of the sandwich_option_item layout as final fields, set once by a
 * subclass constructor: a CardView, an ImageView, two TextViews, a LinearLayout and a shimmer
 * container. Static inflate overloads build the layout through inflateInternal, under a parent or
 * on its own. The bind overloads wrap a view already built from that layout. Overloads that omit
 * the component pass DataBindingUtil's default one; the others take any Object and are marked
 * deprecated.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytatia.texaschicken.R;

public abstract class SandwichOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView optionImg;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final TextView optionPrice;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Stores the views exactly as given; the base constructor receives the root and the count of
   * observable local fields.
   */
  protected SandwichOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imgCard, ImageView optionImg, TextView optionName, TextView optionPrice,
      LinearLayout quantityLayout, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.optionImg = optionImg;
    this.optionName = optionName;
    this.optionPrice = optionPrice;
    this.quantityLayout = quantityLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static SandwichOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SandwichOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<SandwichOptionItemBinding>inflateInternal(inflater, R.layout.sandwich_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static SandwichOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SandwichOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SandwichOptionItemBinding>inflateInternal(inflater, R.layout.sandwich_option_item, null, false, component);
  }

  public static SandwichOptionItemBinding bind(@NonNull View view) {
    // Uses the default component, and the view must have been inflated from sandwich_option_item
    // for the cast in the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SandwichOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SandwichOptionItemBinding)bind(component, view, R.layout.sandwich_option_item);
  }
}
