/*
 * Holds the image, label text and price views of the upsize_item row layout, and offers the ways
 * to get such a binding: inflate a new row, with or without a parent, or bind a view already
 * inflated from that layout. The overloads without a component fill in DataBindingUtil's default
 * component and call the deprecated overloads, which do the work.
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

public abstract class UpsizeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView text;

  protected UpsizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView priceTv, TextView text) {
    // The local field count passed up is how many observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.priceTv = priceTv;
    this.text = text;
  }

  @NonNull
  public static UpsizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpsizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpsizeItemBinding>inflateInternal(inflater, R.layout.upsize_item, root, attachToRoot, component);
  }

  @NonNull
  public static UpsizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpsizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back unattached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<UpsizeItemBinding>inflateInternal(inflater, R.layout.upsize_item, null, false, component);
  }

  public static UpsizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpsizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from upsize_item.
    return (UpsizeItemBinding)bind(component, view, R.layout.upsize_item);
  }
}
