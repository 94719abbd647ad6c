/*
 * Exposes the delivery-type layout's seven views and the static factories that inflate or bind
 * R.layout.fragment_delivery_type. The views are an address RecyclerView with its card and label,
 * the current-location image and text, a next image and a proceed button. Each factory without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * which does the inflating or binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class FragmentDeliveryTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final CardView addressesCard;

  @NonNull
  public final TextView addressesTv;

  @NonNull
  public final ImageView currentLocationImg;

  @NonNull
  public final TextView currentLocationTv;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final Button proceedBtn;

  /**
   * Views arrive by position and are stored into final fields. A subclass that swapped two
   * same-typed arguments, such as currentLocationImg and nextImg, would still compile but would
   * wire the wrong views.
   */
  protected FragmentDeliveryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRv, CardView addressesCard, TextView addressesTv,
      ImageView currentLocationImg, TextView currentLocationTv, ImageView nextImg,
      Button proceedBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRv = addressRv;
    this.addressesCard = addressesCard;
    this.addressesTv = addressesTv;
    this.currentLocationImg = currentLocationImg;
    this.currentLocationTv = currentLocationTv;
    this.nextImg = nextImg;
    this.proceedBtn = proceedBtn;
  }

  @NonNull
  public static FragmentDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, adding the view is left to the caller, while parent still sets
    // the layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryTypeBinding>inflateInternal(inflater, R.layout.fragment_delivery_type, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentDeliveryTypeBinding>inflateInternal(inflater, R.layout.fragment_delivery_type, null, false, component);
  }

  @NonNull
  public static FragmentDeliveryTypeBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which fits only a fragment_delivery_type tree.
    return (FragmentDeliveryTypeBinding)bind(component, view, R.layout.fragment_delivery_type);
  }
}
