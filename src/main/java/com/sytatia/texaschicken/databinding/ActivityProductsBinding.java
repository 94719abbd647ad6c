/*
 * Typed handle for the activity_products layout. It exposes two RecyclerViews, a checkout button,
 * a next-category image, a MotionLayout, an included search toolbar binding, and a Lottie
 * animation with text, as public final fields set once through the protected constructor. The
 * static inflate methods create it from the layout resource, the bind methods attach it to a view
 * already inflated, and the non-deprecated overloads supply DataBindingUtil's default component.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sytatia.texaschicken.R;

public abstract class ActivityProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryNextImg;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final Button checkoutTv;

  @NonNull
  public final MotionLayout constraintLayout;

  /**
   * Binding of the included toolbar-with-search layout; its views are reached through this nested
   * binding, not through direct fields here.
   */
  @NonNull
  public final ToolbarWithSearchBinding include;

  @NonNull
  public final LottieAnimationView notFoundLottie;

  @NonNull
  public final TextView notFoundTv;

  @NonNull
  public final RecyclerView productRv;

  /**
   * Each argument is stored as passed. _localFieldCount goes to the base class to size its local
   * field tracking.
   */
  protected ActivityProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryNextImg, RecyclerView categoryRv, Button checkoutTv,
      MotionLayout constraintLayout, ToolbarWithSearchBinding include,
      LottieAnimationView notFoundLottie, TextView notFoundTv, RecyclerView productRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNextImg = categoryNextImg;
    this.categoryRv = categoryRv;
    this.checkoutTv = checkoutTv;
    this.constraintLayout = constraintLayout;
    this.include = include;
    this.notFoundLottie = notFoundLottie;
    this.notFoundTv = notFoundTv;
    this.productRv = productRv;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_products and returns the binding created for it.
    return ViewDataBinding.<ActivityProductsBinding>inflateInternal(inflater, R.layout.activity_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityProductsBinding>inflateInternal(inflater, R.layout.activity_products, null, false, component);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View view) {
    // Binds an already inflated activity_products view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, so the cast holds only when the view came
    // from this layout.
    return (ActivityProductsBinding)bind(component, view, R.layout.activity_products);
  }
}
