/*
 * Typed access to the payment_option_dialog layout through the data binding library, exposing a
 * RecyclerView and a TextView from it. Each static factory either inflates the layout, into a
 * parent or on its own, or binds a view already inflated from it. The overloads without a
 * component supply the library default before forwarding. Both view fields are set once in the
 * protected constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class PaymentOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paymentMethodRv;

  @NonNull
  public final TextView placeOrderTv;

  /**
   * Receives the two views already located in the inflated tree, in the order RecyclerView then
   * TextView.
   */
  protected PaymentOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView paymentMethodRv, TextView placeOrderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodRv = paymentMethodRv;
    this.placeOrderTv = placeOrderTv;
  }

  @NonNull
  public static PaymentOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true together with a root lets the inflater add the new view to that
    // root.
    return ViewDataBinding.<PaymentOptionDialogBinding>inflateInternal(inflater, R.layout.payment_option_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentOptionDialogBinding>inflateInternal(inflater, R.layout.payment_option_dialog, null, false, component);
  }

  public static PaymentOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentOptionDialogBinding)bind(component, view, R.layout.payment_option_dialog);
  }
}
