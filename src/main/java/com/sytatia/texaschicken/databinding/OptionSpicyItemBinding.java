/*
 * Holds typed references to the nine views of the option_spicy_item layout. The layout has an
 * image card with a shimmer placeholder, an extra spicy image, a name and a minus, count and plus
 * quantity row, but no price text. Static factories create the binding through the data binding
 * library. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that call ViewDataBinding.inflateInternal with R.layout.option_spicy_item. bind wraps
 * a view that is already inflated. A subclass finds the views and hands them to the protected
 * constructor, so every field is set once.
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

public abstract class OptionSpicyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView minusTv;

  @NonNull
  public final ImageView optionImg;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final ImageView plusTv;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView spicyImg;

  /**
   * Parameter order is fixed, and the subclass must pass views in it; spicyImg comes last, after
   * shimmerViewContainer, so a swapped argument would fail with a ClassCastException only if the
   * types differ.
   */
  protected OptionSpicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, CardView imgCard, ImageView minusTv, ImageView optionImg,
      TextView optionName, ImageView plusTv, LinearLayout quantityLayout,
      ShimmerFrameLayout shimmerViewContainer, ImageView spicyImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.imgCard = imgCard;
    this.minusTv = minusTv;
    this.optionImg = optionImg;
    this.optionName = optionName;
    this.plusTv = plusTv;
    this.quantityLayout = quantityLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spicyImg = spicyImg;
  }

  @NonNull
  public static OptionSpicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionSpicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates option_spicy_item and returns the binding for its root, typed as
    // OptionSpicyItemBinding.
    return ViewDataBinding.<OptionSpicyItemBinding>inflateInternal(inflater, R.layout.option_spicy_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionSpicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add binding.getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionSpicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<OptionSpicyItemBinding>inflateInternal(inflater, R.layout.option_spicy_item, null, false, component);
  }

  public static OptionSpicyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionSpicyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from option_spicy_item, the layout id given to the
    // library here.
    return (OptionSpicyItemBinding)bind(component, view, R.layout.option_spicy_item);
  }
}
