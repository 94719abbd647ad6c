/*
 * Typed handle for the activity_product_sandwich_details layout. It exposes the add-to-cart
 * button, the image, the details text, the reset card, the shimmer container, the toolbar binding
 * and three option-item bindings as public final fields, set once through the protected
 * constructor. The static inflate methods create the handle from the layout resource, and the bind
 * methods attach it to a view that is already inflated. The non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytatia.texaschicken.R;

public abstract class ActivityProductSandwichDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCartBtn;

  @NonNull
  public final ProductDetilsOptionItemBinding ingredientsLayout;

  @NonNull
  public final TextView productDetailsTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final CardView resetBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ProductDetilsOptionItemBinding sizeLayout;

  @NonNull
  public final ProductDetilsOptionItemBinding spicyLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Fields keep exactly what is passed, so the caller must supply views already found in the
   * inflated tree. _localFieldCount tells the base class how many local field ids to track; the
   * implementation below passes 4.
   */
  protected ActivityProductSandwichDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToCartBtn, ProductDetilsOptionItemBinding ingredientsLayout,
      TextView productDetailsTv, ImageView productImg, CardView resetBtn,
      ShimmerFrameLayout shimmerViewContainer, ProductDetilsOptionItemBinding sizeLayout,
      ProductDetilsOptionItemBinding spicyLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.ingredientsLayout = ingredientsLayout;
    this.productDetailsTv = productDetailsTv;
    this.productImg = productImg;
    this.resetBtn = resetBtn;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sizeLayout = sizeLayout;
    this.spicyLayout = spicyLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductSandwichDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSandwichDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityProductSandwichDetailsBinding>inflateInternal(inflater, R.layout.activity_product_sandwich_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSandwichDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSandwichDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityProductSandwichDetailsBinding>inflateInternal(inflater, R.layout.activity_product_sandwich_details, null, false, component);
  }

  @NonNull
  public static ActivityProductSandwichDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSandwichDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id, so the cast holds only for a view inflated
    // from this layout.
    return (ActivityProductSandwichDetailsBinding)bind(component, view, R.layout.activity_product_sandwich_details);
  }
}
