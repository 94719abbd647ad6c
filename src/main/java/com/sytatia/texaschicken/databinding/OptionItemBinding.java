/*
 * Holds typed references to the nine views of the option_item layout: an image card with a shimmer
 * placeholder, name and price text, and a minus, count and plus quantity row. Its static factories
 * create such a binding through the data binding library. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those
 * call ViewDataBinding.inflateInternal with R.layout.option_item. bind wraps a view that is
 * already inflated. A subclass finds the views and passes them to the protected constructor, so
 * every field is set once and never changes.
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

public abstract class OptionItemBinding extends ViewDataBinding {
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
  public final TextView optionPrice;

  @NonNull
  public final ImageView plusTv;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Takes each view already found by the subclass and forwards the component, root and local field
   * count to ViewDataBinding; nothing here checks that the arguments are non-null despite the
   * annotations.
   */
  protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, CardView imgCard, ImageView minusTv, ImageView optionImg,
      TextView optionName, TextView optionPrice, ImageView plusTv, LinearLayout quantityLayout,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.imgCard = imgCard;
    this.minusTv = minusTv;
    this.optionImg = optionImg;
    this.optionName = optionName;
    this.optionPrice = optionPrice;
    this.plusTv = plusTv;
    this.quantityLayout = quantityLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates option_item and returns the binding for its root, typed here as
    // OptionItemBinding.
    return ViewDataBinding.<OptionItemBinding>inflateInternal(inflater, R.layout.option_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is not attached, so the caller must add binding.getRoot()
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout params come from a parent and nothing is attached.
    return ViewDataBinding.<OptionItemBinding>inflateInternal(inflater, R.layout.option_item, null, false, component);
  }

  public static OptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding registered for R.layout.option_item;
    // the view passed in must come from that layout.
    return (OptionItemBinding)bind(component, view, R.layout.option_item);
  }
}
