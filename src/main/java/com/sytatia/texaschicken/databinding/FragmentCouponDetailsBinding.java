/*
 * Holds the coupon-details layout's checkoutTv, optionTabs (a TabLayout) and rv (a RecyclerView),
 * with static factories that inflate or bind R.layout.fragment_coupon_details. Factories without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads call inflateInternal or the base bind.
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

import com.google.android.material.tabs.TabLayout;
import com.sytatia.texaschicken.R;

public abstract class FragmentCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkoutTv;

  @NonNull
  public final TabLayout optionTabs;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only stores the references; no adapter or tab is configured here.
   */
  protected FragmentCouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkoutTv, TabLayout optionTabs, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutTv = checkoutTv;
    this.optionTabs = optionTabs;
    this.rv = rv;
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the tree is added to parent during inflation.
    return ViewDataBinding.<FragmentCouponDetailsBinding>inflateInternal(inflater, R.layout.fragment_coupon_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not applied at inflation.
    return ViewDataBinding.<FragmentCouponDetailsBinding>inflateInternal(inflater, R.layout.fragment_coupon_details, null, false, component);
  }

  @NonNull
  public static FragmentCouponDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree comes from fragment_coupon_details.
    return (FragmentCouponDetailsBinding)bind(component, view, R.layout.fragment_coupon_details);
  }
}
