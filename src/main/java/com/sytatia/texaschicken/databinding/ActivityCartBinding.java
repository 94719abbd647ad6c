/*
 * Gives typed access to the views of the activity_cart layout, including three nested bindings for
 * its included layouts, plus static entry points that inflate that layout or bind an existing
 * tree. The overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads, which pass R.layout.activity_cart to ViewDataBinding. All fields are final
 * and are set only in the constructor.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreProductsTv;

  @NonNull
  public final RecyclerView cartProductsRv;

  /**
   * This is a binding object for an included layout rather than a view, and that layout's own
   * views are reached through it.
   */
  @NonNull
  public final CouponLayoutBinding couponLayout;

  @NonNull
  public final CheckBox instractionBox;

  @NonNull
  public final EditText instructionEt;

  @NonNull
  public final InvoiceSectionBinding invoiceSection;

  @NonNull
  public final TextView placeOrderTv;

  @NonNull
  public final Button promoCodeBtn;

  @NonNull
  public final EditText promoCodeEt;

  @NonNull
  public final RecyclerView suggestedRv;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass passes 3 for _localFieldCount, one for each nested binding whose changes it
   * tracks.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoreProductsTv, RecyclerView cartProductsRv, CouponLayoutBinding couponLayout,
      CheckBox instractionBox, EditText instructionEt, InvoiceSectionBinding invoiceSection,
      TextView placeOrderTv, Button promoCodeBtn, EditText promoCodeEt, RecyclerView suggestedRv,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreProductsTv = addMoreProductsTv;
    this.cartProductsRv = cartProductsRv;
    this.couponLayout = couponLayout;
    this.instractionBox = instractionBox;
    this.instructionEt = instructionEt;
    this.invoiceSection = invoiceSection;
    this.placeOrderTv = placeOrderTv;
    this.promoCodeBtn = promoCodeBtn;
    this.promoCodeEt = promoCodeEt;
    this.suggestedRv = suggestedRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no default has been set on DataBindingUtil, the component is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only for layout parameters; with true, the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from activity_cart, since the
    // lookup is made for that layout id.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
