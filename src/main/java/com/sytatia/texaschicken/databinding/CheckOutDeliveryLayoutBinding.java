/*
 * Gives typed access to the address, order-type and tag text views of the
 * check_out_delivery_layout layout. The static inflate and bind methods delegate to
 * ViewDataBinding, which builds a concrete subclass and fills these final fields through the
 * protected constructor. The overloads without a component argument add the default binding
 * component and then forward. Callers set the displayed text themselves, because no method here
 * does.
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

public abstract class CheckOutDeliveryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView tagTv;

  /**
   * Receives the three text views already found in the inflated tree and keeps each one in a final
   * field.
   */
  protected CheckOutDeliveryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView orderTypeTv, TextView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.orderTypeTv = orderTypeTv;
    this.tagTv = tagTv;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static CheckOutDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckOutDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckOutDeliveryLayoutBinding>inflateInternal(inflater, R.layout.check_out_delivery_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static CheckOutDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckOutDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckOutDeliveryLayoutBinding>inflateInternal(inflater, R.layout.check_out_delivery_layout, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  @NonNull
  public static CheckOutDeliveryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the lookup for R.layout.check_out_delivery_layout. The component argument
   * goes straight to the base bind call.
   */
  @NonNull
  @Deprecated
  public static CheckOutDeliveryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckOutDeliveryLayoutBinding)bind(component, view, R.layout.check_out_delivery_layout);
  }
}
