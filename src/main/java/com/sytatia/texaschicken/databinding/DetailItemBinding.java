/*
 * Holds the views of a detail item row: a name text view and a price text view, each in a final
 * field set once through the protected constructor. The static inflate overloads resolve the
 * detail_item layout through ViewDataBinding.inflateInternal, and bind wraps an existing view of
 * that layout. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class DetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  /**
   * A subclass must pass the name view before the price view.
   */
  protected DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.priceTv = priceTv;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates detail_item and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<DetailItemBinding>inflateInternal(inflater, R.layout.detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned unattached.
    return ViewDataBinding.<DetailItemBinding>inflateInternal(inflater, R.layout.detail_item, null, false, component);
  }

  public static DetailItemBinding bind(@NonNull View view) {
    // Passes the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the cast holds only for a view inflated from
    // detail_item.
    return (DetailItemBinding)bind(component, view, R.layout.detail_item);
  }
}
