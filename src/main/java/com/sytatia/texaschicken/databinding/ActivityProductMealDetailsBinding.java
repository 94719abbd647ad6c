/*
 * Gives typed access to the activity_product_meal_details layout. It holds an add-to-cart button,
 * a reset card, a product image and details text, a ShimmerFrameLayout container and an included
 * toolbar. It also holds nine nested ProductDetilsOptionItemBinding instances for the adds-on,
 * biscuits, concatenated, drinks, ingredients, sauce, sides, size and spicy sections. The static
 * inflate and bind methods pass R.layout.activity_product_meal_details to ViewDataBinding and
 * return this type. The protected constructor stores every reference in a final field, so callers
 * reach each option section through its nested binding rather than through views.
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

public abstract class ActivityProductMealDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCartBtn;

  /**
   * Each field of type ProductDetilsOptionItemBinding is a separate binding object, so the nine
   * sections share one binding class while each holds its own views.
   */
  @NonNull
  public final ProductDetilsOptionItemBinding addsOnLayout;

  @NonNull
  public final ProductDetilsOptionItemBinding biscuitsLayout;

  @NonNull
  public final ProductDetilsOptionItemBinding concatenatedLayout;

  @NonNull
  public final ProductDetilsOptionItemBinding drinksLayout;

  @NonNull
  public final ProductDetilsOptionItemBinding ingredientsLayout;

  @NonNull
  public final TextView productDetailsTv;

  @NonNull
  public final ImageView productImg;

  /**
   * Typed as CardView rather than Button.
   */
  @NonNull
  public final CardView resetBtn;

  @NonNull
  public final ProductDetilsOptionItemBinding sauceLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ProductDetilsOptionItemBinding sidesLayout;

  @NonNull
  public final ProductDetilsOptionItemBinding sizeLayout;

  @NonNull
  public final ProductDetilsOptionItemBinding spicyLayout;

  /**
   * Nested binding of the included toolbar, the same ToolbarBinding type that
   * ActivityOrderTypeBinding uses.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores the fifteen references as given, so the subclass must pass them in exactly this order.
   */
  protected ActivityProductMealDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToCartBtn, ProductDetilsOptionItemBinding addsOnLayout,
      ProductDetilsOptionItemBinding biscuitsLayout,
      ProductDetilsOptionItemBinding concatenatedLayout,
      ProductDetilsOptionItemBinding drinksLayout, ProductDetilsOptionItemBinding ingredientsLayout,
      TextView productDetailsTv, ImageView productImg, CardView resetBtn,
      ProductDetilsOptionItemBinding sauceLayout, ShimmerFrameLayout shimmerViewContainer,
      ProductDetilsOptionItemBinding sidesLayout, ProductDetilsOptionItemBinding sizeLayout,
      ProductDetilsOptionItemBinding spicyLayout, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartBtn = addToCartBtn;
    this.addsOnLayout = addsOnLayout;
    this.biscuitsLayout = biscuitsLayout;
    this.concatenatedLayout = concatenatedLayout;
    this.drinksLayout = drinksLayout;
    this.ingredientsLayout = ingredientsLayout;
    this.productDetailsTv = productDetailsTv;
    this.productImg = productImg;
    this.resetBtn = resetBtn;
    this.sauceLayout = sauceLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sidesLayout = sidesLayout;
    this.sizeLayout = sizeLayout;
    this.spicyLayout = spicyLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityProductMealDetailsBinding>inflateInternal(inflater, R.layout.activity_product_meal_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityProductMealDetailsBinding>inflateInternal(inflater, R.layout.activity_product_meal_details, null, false, component);
  }

  @NonNull
  public static ActivityProductMealDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductMealDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (ActivityProductMealDetailsBinding)bind(component, view, R.layout.activity_product_meal_details);
  }
}
