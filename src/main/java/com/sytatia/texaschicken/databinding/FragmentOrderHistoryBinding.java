/*
 * Exposes the orders recycler view of the fragment_order_history layout, narrows getRoot to
 * ConstraintLayout and offers static factories. Non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to their deprecated twins, which give the layout id to
 * ViewDataBinding. inflate builds a new tree, and bind wraps an existing one.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ordersRv;

  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ordersRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ordersRv = ordersRv;
  }

  /**
   * The cast holds only while the layout's root stays a ConstraintLayout, and the subclass casts
   * slot 0 the same way.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return (ConstraintLayout) super.getRoot();
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters for the root.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_order_history tree.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
