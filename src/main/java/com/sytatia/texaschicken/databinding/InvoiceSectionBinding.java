/*
 * Exposes the six text views of the invoice totals section: subtotal, two tax views, delivery
 * fees, discount and total. It also provides static factories to inflate or bind them.
 * Default-component overloads forward to deprecated ones, which call ViewDataBinding with this
 * section's layout id. The resulting subclass sets each field once in the protected constructor,
 * and callers then read the fields directly.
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

public abstract class InvoiceSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryFeesTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView subTotalTv;

  /**
   * Separate from taxFeesTv below. Both are filled from distinct ids, tax_fees and tax_fees_tv.
   */
  @NonNull
  public final TextView taxFees;

  @NonNull
  public final TextView taxFeesTv;

  @NonNull
  public final TextView totalFeesTv;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass delivery, discount,
   * subtotal, tax, tax text and total in that sequence.
   */
  protected InvoiceSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryFeesTv, TextView discountTv, TextView subTotalTv, TextView taxFees,
      TextView taxFeesTv, TextView totalFeesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryFeesTv = deliveryFeesTv;
    this.discountTv = discountTv;
    this.subTotalTv = subTotalTv;
    this.taxFees = taxFees;
    this.taxFeesTv = taxFeesTv;
    this.totalFeesTv = totalFeesTv;
  }

  @NonNull
  public static InvoiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true adds the section to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and returns the concrete subclass built over it.
    return ViewDataBinding.<InvoiceSectionBinding>inflateInternal(inflater, R.layout.invoice_section, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the section comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvoiceSectionBinding>inflateInternal(inflater, R.layout.invoice_section, null, false, component);
  }

  @NonNull
  public static InvoiceSectionBinding bind(@NonNull View view) {
    // Wraps an already inflated section view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes this layout id resolves to a subclass of this type.
    return (InvoiceSectionBinding)bind(component, view, R.layout.invoice_section);
  }
}
