/*
 * Gives typed access to the sixteen views of the cart_item layout. These cover the product image,
 * name, meal text and price, a remove image, and a quantity row with minus, count and plus views.
 * They also cover a details row with its icon and text, a customization row with its icon, and an
 * up-size label with a RecyclerView. The static inflate and bind methods delegate to
 * ViewDataBinding, which builds the concrete subclass and fills every final field through the
 * protected constructor. Callers drive counts, prices and the list themselves through these
 * fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class CartItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView MealTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView minusTv;

  @NonNull
  public final ImageView plusTv;

  /**
   * productCustomization and productDetails are containers, so callers can show, hide or listen on
   * a whole row rather than on its icon and text separately.
   */
  @NonNull
  public final LinearLayout productCustomization;

  @NonNull
  public final ImageView productCustomizationIc;

  @NonNull
  public final LinearLayout productDetails;

  @NonNull
  public final ImageView productDetailsIc;

  @NonNull
  public final TextView productDetailsTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceTv;

  /**
   * Holds the minus, count and plus views, so the whole quantity control can be handled as one
   * view.
   */
  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final ImageView removeImg;

  /**
   * Nothing in this binding sets an adapter or layout manager, so the caller must supply both
   * before items appear.
   */
  @NonNull
  public final RecyclerView upSizeRv;

  @NonNull
  public final TextView upSizeText;

  /**
   * Parameters follow alphabetical field order, with MealTv first because upper case sorts before
   * lower case. The subclass maps its array slots onto this order.
   */
  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MealTv, TextView countTv, ImageView minusTv, ImageView plusTv,
      LinearLayout productCustomization, ImageView productCustomizationIc,
      LinearLayout productDetails, ImageView productDetailsIc, TextView productDetailsTv,
      ImageView productImg, TextView productNameTv, TextView productPriceTv,
      LinearLayout quantityLayout, ImageView removeImg, RecyclerView upSizeRv, TextView upSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MealTv = MealTv;
    this.countTv = countTv;
    this.minusTv = minusTv;
    this.plusTv = plusTv;
    this.productCustomization = productCustomization;
    this.productCustomizationIc = productCustomizationIc;
    this.productDetails = productDetails;
    this.productDetailsIc = productDetailsIc;
    this.productDetailsTv = productDetailsTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.quantityLayout = quantityLayout;
    this.removeImg = removeImg;
    this.upSizeRv = upSizeRv;
    this.upSizeText = upSizeText;
  }

  /**
   * With attachToRoot false, a RecyclerView adapter can pass the parent for layout parameters and
   * leave attaching to the list.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.cart_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartItemBinding>inflateInternal(inflater, R.layout.cart_item, null, false, component);
  }

  /**
   * Reuses an existing cart_item view tree. The cast depends on the lookup for R.layout.cart_item.
   */
  public static CartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartItemBinding)bind(component, view, R.layout.cart_item);
  }
}
