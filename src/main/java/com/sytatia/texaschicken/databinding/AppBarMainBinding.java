/*
 * Gives typed access to the six views of the app_bar_main layout: the menu image, toolbar title,
 * selected-location image and text, cart image, and cart counter text. The static inflate and bind
 * methods delegate to ViewDataBinding, which creates the concrete subclass and fills these final
 * fields through the protected constructor. The overloads that take no component add the default
 * binding component and forward to the deprecated forms. Callers set text and click handling on
 * the fields directly, because no method here does.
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

import com.sytatia.texaschicken.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartCounterTv;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final TextView homeToolbarTitle;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView selectedLocation;

  @NonNull
  public final TextView selectedLocationTv;

  /**
   * Takes the views in alphabetical field order. The subclass has to map its slot numbers onto
   * this order.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartCounterTv, ImageView cartImg, TextView homeToolbarTitle, ImageView menuImg,
      ImageView selectedLocation, TextView selectedLocationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCounterTv = cartCounterTv;
    this.cartImg = cartImg;
    this.homeToolbarTitle = homeToolbarTitle;
    this.menuImg = menuImg;
    this.selectedLocation = selectedLocation;
    this.selectedLocationTv = selectedLocationTv;
  }

  /**
   * Passing attachToRoot false lets the parent supply layout parameters without adding the view to
   * it.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  /**
   * Wraps an existing app_bar_main view tree instead of inflating. The cast depends on the lookup
   * for R.layout.app_bar_main.
   */
  @NonNull
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
