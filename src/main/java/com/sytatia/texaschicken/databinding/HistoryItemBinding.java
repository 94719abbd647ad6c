/*
 * Gives typed access to a history list row: two text fields (nameTv, dateTv), an amount text and
 * an image. Its static factories either inflate R.layout.history_item or bind an existing view
 * tree, and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, so the instance returned is the subclass the library creates for this layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the ones
 * that take it.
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

public abstract class HistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTv;

  /**
   * Stores the four row views; how many observed fields to reserve is decided by the subclass
   * through _localFieldCount.
   */
  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, TextView dateTv, ImageView img, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.img = img;
    this.nameTv = nameTv;
  }

  /**
   * When attachToParent is false, parent is used only for layout params, which suits list adapters
   * that attach rows themselves.
   */
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.history_item, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a list container.
   */
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryItemBinding>inflateInternal(inflater, R.layout.history_item, null, false, component);
  }

  /**
   * Binds a row view that already exists, using the default component; the view must come from
   * history_item.
   */
  @NonNull
  public static HistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryItemBinding)bind(component, view, R.layout.history_item);
  }
}
