/*
 * Typed access, through the data binding library, to the notification_item_place_holder layout,
 * which this binding exposes only as its root because it declares no view fields. Static factories
 * inflate the layout, optionally into a parent, or attach to a view already inflated from it. The
 * overloads without a component pass the library's default component to the deprecated overloads,
 * so every path reaches inflateInternal or the library's bind.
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

public abstract class NotificationItemPlaceHolderBinding extends ViewDataBinding {
  protected NotificationItemPlaceHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotificationItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemPlaceHolderBinding>inflateInternal(inflater, R.layout.notification_item_place_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static NotificationItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationItemPlaceHolderBinding>inflateInternal(inflater, R.layout.notification_item_place_holder, null, false, component);
  }

  public static NotificationItemPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from notification_item_place_holder.
   */
  @Deprecated
  public static NotificationItemPlaceHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationItemPlaceHolderBinding)bind(component, view, R.layout.notification_item_place_holder);
  }
}
