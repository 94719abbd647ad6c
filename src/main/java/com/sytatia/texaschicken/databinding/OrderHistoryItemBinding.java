/*
 * Holds typed references to the sixteen views of the order_history_item layout. These are paired
 * label and value texts for order number, date, branch, item count, status and price, plus item
 * and note texts and two buttons, one for the summary and one to reorder. Static factories create
 * the binding through the data binding library. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that call ViewDataBinding.inflateInternal with
 * R.layout.order_history_item. bind wraps a view that is already inflated. A subclass finds the
 * views and passes them to the protected constructor, so every field is assigned once.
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

import com.sytatia.texaschicken.R;

public abstract class OrderHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final Button ReorderBtn;

  @NonNull
  public final TextView branchOrder;

  @NonNull
  public final TextView branchOrderTv;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderItemsCount;

  @NonNull
  public final TextView orderItemsCountTv;

  @NonNull
  public final TextView orderItemsTv;

  @NonNull
  public final TextView orderNoteTv;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceTv;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final Button orderSummaryBtn;

  /**
   * Sixteen views arrive in a fixed order, ReorderBtn first and orderSummaryBtn last; most are
   * TextView, so the subclass must keep the order exactly, since a swapped pair of TextViews would
   * not fail but would show data in the wrong place.
   */
  protected OrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ReorderBtn, TextView branchOrder, TextView branchOrderTv, TextView orderDate,
      TextView orderDateTv, TextView orderItemsCount, TextView orderItemsCountTv,
      TextView orderItemsTv, TextView orderNoteTv, TextView orderNum, TextView orderNumTv,
      TextView orderPrice, TextView orderPriceTv, TextView orderStatus, TextView orderStatusTv,
      Button orderSummaryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each argument unchanged in its matching field; no view lookups happen here.
    this.ReorderBtn = ReorderBtn;
    this.branchOrder = branchOrder;
    this.branchOrderTv = branchOrderTv;
    this.orderDate = orderDate;
    this.orderDateTv = orderDateTv;
    this.orderItemsCount = orderItemsCount;
    this.orderItemsCountTv = orderItemsCountTv;
    this.orderItemsTv = orderItemsTv;
    this.orderNoteTv = orderNoteTv;
    this.orderNum = orderNum;
    this.orderNumTv = orderNumTv;
    this.orderPrice = orderPrice;
    this.orderPriceTv = orderPriceTv;
    this.orderStatus = orderStatus;
    this.orderStatusTv = orderStatusTv;
    this.orderSummaryBtn = orderSummaryBtn;
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning, which
    // suits list item holders that pass a parent and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates order_history_item and returns its binding typed as
    // OrderHistoryItemBinding.
    return ViewDataBinding.<OrderHistoryItemBinding>inflateInternal(inflater, R.layout.order_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and the caller must add binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean no parent layout params and no attaching.
    return ViewDataBinding.<OrderHistoryItemBinding>inflateInternal(inflater, R.layout.order_history_item, null, false, component);
  }

  public static OrderHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from order_history_item, the layout id passed to the
    // library.
    return (OrderHistoryItemBinding)bind(component, view, R.layout.order_history_item);
  }
}
