/*
 * Gives typed access to the views of the activity_invoice_details layout: order text fields, a
 * RecyclerView, a track button and two included layouts. The included toolbar and invoice section
 * are exposed as their own binding objects rather than as views, so callers reach their inner
 * views through those bindings. Static factories either inflate the layout or attach to a view
 * already inflated from it. No-component factories forward with
 * DataBindingUtil.getDefaultComponent(), and ViewDataBinding then builds the concrete subclass,
 * which fills the fields through the protected constructor.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class ActivityInvoiceDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included invoice_section layout, not a view; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final InvoiceSectionBinding invoiceSection;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderItemsTv;

  @NonNull
  public final TextView orderNumTv;

  /**
   * Sits next to orderPickupTimeTv; both are TextViews, mapped from the separate ids
   * order_pickup_time and order_pickup_time_tv.
   */
  @NonNull
  public final TextView orderPickupTime;

  @NonNull
  public final TextView orderPickupTimeTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Binding of the included toolbar layout; the subclass forwards invalidation, lifecycle owner
   * and pending checks to it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button trackBtn;

  /**
   * Receives two child bindings and ten views already resolved by the subclass; _localFieldCount
   * here counts the observed children.
   */
  protected ActivityInvoiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InvoiceSectionBinding invoiceSection, TextView orderDateTv,
      TextView orderItemsTv, TextView orderNumTv, TextView orderPickupTime,
      TextView orderPickupTimeTv, TextView orderStatusTv, TextView orderTypeTv,
      TextView paymentMethodTv, RecyclerView rv, ToolbarBinding toolbar, Button trackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoiceSection = invoiceSection;
    this.orderDateTv = orderDateTv;
    this.orderItemsTv = orderItemsTv;
    this.orderNumTv = orderNumTv;
    this.orderPickupTime = orderPickupTime;
    this.orderPickupTimeTv = orderPickupTimeTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeTv = orderTypeTv;
    this.paymentMethodTv = paymentMethodTv;
    this.rv = rv;
    this.toolbar = toolbar;
    this.trackBtn = trackBtn;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters without adding the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityInvoiceDetailsBinding>inflateInternal(inflater, R.layout.activity_invoice_details, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_invoice_details; the result is cast to this binding
    // type.
    return (ActivityInvoiceDetailsBinding)bind(component, view, R.layout.activity_invoice_details);
  }
}
