/*
 * Gives typed access to three views of the activity_my_addresses layout: a RecyclerView, a back
 * image and a not-found text. The protected constructor stores them in final fields. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.activity_my_addresses and
 * return this type, and the overloads without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class ActivityMyAddressesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView notFoundTv;

  /**
   * Assigns each view once; the subclass must pass the views in this order, with addressRv first.
   */
  protected ActivityMyAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRv, ImageView backImg, TextView notFoundTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRv = addressRv;
    this.backImg = backImg;
    this.notFoundTv = notFoundTv;
  }

  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyAddressesBinding>inflateInternal(inflater, R.layout.activity_my_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityMyAddressesBinding>inflateInternal(inflater, R.layout.activity_my_addresses, null, false, component);
  }

  @NonNull
  public static ActivityMyAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout rather than inflating a new one.
    return (ActivityMyAddressesBinding)bind(component, view, R.layout.activity_my_addresses);
  }
}
