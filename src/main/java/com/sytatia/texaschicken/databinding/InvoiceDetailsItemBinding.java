/*
 * Exposes five views of the invoice details row: the meal size, meal type, product name and
 * product price text views, plus a RecyclerView. It also offers factories that inflate or bind
 * this layout. Factories without a component forward the default component to deprecated
 * overloads. Those overloads call ViewDataBinding with this layout's id, and the subclass assigns
 * all five fields exactly once in the protected constructor.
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

public abstract class InvoiceDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mealSizeTv;

  @NonNull
  public final TextView mealTypeTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters follow alphabetical field order, so a subclass must supply the views in this order
   * regardless of where they sit in the layout.
   */
  protected InvoiceDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mealSizeTv, TextView mealTypeTv, TextView productNameTv, TextView productPriceTv,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mealSizeTv = mealSizeTv;
    this.mealTypeTv = mealTypeTv;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.rv = rv;
  }

  @NonNull
  public static InvoiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the row is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding library, so the result is a subclass instance rather than
    // this abstract type.
    return ViewDataBinding.<InvoiceDetailsItemBinding>inflateInternal(inflater, R.layout.invoice_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the row detached and without
    // parent-resolved layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvoiceDetailsItemBinding>inflateInternal(inflater, R.layout.invoice_details_item, null, false, component);
  }

  public static InvoiceDetailsItemBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id resolves to a subclass of this type.
    return (InvoiceDetailsItemBinding)bind(component, view, R.layout.invoice_details_item);
  }
}
