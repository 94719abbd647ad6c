/*
 * Holds typed handles to the toolbar layout's back ImageView, cart ImageView, cart counter
 * TextView and title TextView. The inflate overloads create the layout through inflateInternal,
 * under a parent or detached. The bind overloads wrap a view already inflated from it and cast the
 * result. Overloads without a component use DataBindingUtil's default.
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

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cartCounterTv;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final TextView titleTv;

  /**
   * A subclass passes the views it located, and all four fields are final, so they cannot be
   * swapped later.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView cartCounterTv, ImageView cartImg, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.cartCounterTv = cartCounterTv;
    this.cartImg = cartImg;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the binding class for toolbar, which is why the cast
    // holds for views from that layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
