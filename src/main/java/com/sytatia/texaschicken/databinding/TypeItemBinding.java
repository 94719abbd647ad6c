/*
 * Holds the image, selection marker and name views of the type_item row layout, and offers the
 * ways to get such a binding: inflate a new row, with or without a parent, or bind a view already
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

public abstract class TypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View isSelectedView;

  @NonNull
  public final TextView nameTv;

  protected TypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, View isSelectedView, TextView nameTv) {
    // The local field count passed up is how many observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.isSelectedView = isSelectedView;
    this.nameTv = nameTv;
  }

  @NonNull
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypeItemBinding>inflateInternal(inflater, R.layout.type_item, root, attachToRoot, component);
  }

  @NonNull
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back unattached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<TypeItemBinding>inflateInternal(inflater, R.layout.type_item, null, false, component);
  }

  public static TypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from type_item.
    return (TypeItemBinding)bind(component, view, R.layout.type_item);
  }
}
