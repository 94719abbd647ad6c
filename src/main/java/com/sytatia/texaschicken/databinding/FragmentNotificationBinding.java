/*
 * Exposes the single ShimmerRecyclerView of the fragment_notification layout and provides static
 * factories for it. Each non-deprecated inflate or bind overload supplies DataBindingUtil's
 * default component and calls its deprecated twin, which passes the layout id to ViewDataBinding.
 * inflate builds a new view tree, and bind wraps one already inflated from this layout.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;
import com.todkars.shimmer.ShimmerRecyclerView;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView notificationRv;

  /**
   * The field is assigned once here from a view that the subclass cast from its slot array.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView notificationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationRv = notificationRv;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent, if any, only supplies layout parameters for the
    // root.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and does not attach, so the caller adds the root itself.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_notification tree, and the result is cast to this type.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
