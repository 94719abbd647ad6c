/*
 * Gives typed access to the views of the activity_check_out layout, among them four nested
 * bindings, plus static entry points that inflate that layout or bind an existing tree. The
 * overloads without a component take DataBindingUtil's default component and forward to deprecated
 * overloads that pass R.layout.activity_check_out to ViewDataBinding. Every field is final and is
 * assigned once in the constructor.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class ActivityCheckOutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cartProductsRv;

  /**
   * Unlike toolbar, include and invoiceSection, the subclass builds this one by calling
   * DateTimeLayoutBinding.bind on a plain view rather than taking it from an included layout.
   */
  @NonNull
  public final DateTimeLayoutBinding dateTimeLayout;

  @NonNull
  public final CheckOutDeliveryLayoutBinding include;

  @NonNull
  public final LinearLayout instruction;

  @NonNull
  public final TextView instructionTv;

  @NonNull
  public final InvoiceSectionBinding invoiceSection;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView paymentMethodRv;

  @NonNull
  public final TextView placeOrderTv;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass passes 3 for _localFieldCount, one for each tracked included binding.
   */
  protected ActivityCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cartProductsRv, DateTimeLayoutBinding dateTimeLayout,
      CheckOutDeliveryLayoutBinding include, LinearLayout instruction, TextView instructionTv,
      InvoiceSectionBinding invoiceSection, TextView mobileTv, TextView nameTv,
      RecyclerView paymentMethodRv, TextView placeOrderTv, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartProductsRv = cartProductsRv;
    this.dateTimeLayout = dateTimeLayout;
    this.include = include;
    this.instruction = instruction;
    this.instructionTv = instructionTv;
    this.invoiceSection = invoiceSection;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.paymentMethodRv = paymentMethodRv;
    this.placeOrderTv = placeOrderTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is null when no default has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root supplies only layout parameters; with true, the
    // tree is added to root.
    return ViewDataBinding.<ActivityCheckOutBinding>inflateInternal(inflater, R.layout.activity_check_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityCheckOutBinding>inflateInternal(inflater, R.layout.activity_check_out, null, false, component);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Holds only for a view that is the root of a tree inflated from activity_check_out, since the
    // lookup is made for that layout id.
    return (ActivityCheckOutBinding)bind(component, view, R.layout.activity_check_out);
  }
}
