/*
 * Exposes the title and description text views of the second notification row layout as public
 * final fields. It also offers factories to inflate or bind that layout. Overloads without a
 * component fetch the default binding component and delegate to deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding, and the resulting subclass fills both fields
 * once through the protected constructor.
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

public abstract class NotificationItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters are in alphabetical field order, so the description comes before the title,
   * whatever their order in the layout.
   */
  protected NotificationItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static NotificationItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true adds the row to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates this layout and returns the matching subclass.
    return ViewDataBinding.<NotificationItem2Binding>inflateInternal(inflater, R.layout.notification_item2, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is detached and gets no parent-resolved layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationItem2Binding>inflateInternal(inflater, R.layout.notification_item2, null, false, component);
  }

  public static NotificationItem2Binding bind(@NonNull View view) {
    // Wraps an already inflated notification row with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id resolves to a subclass of this type.
    return (NotificationItem2Binding)bind(component, view, R.layout.notification_item2);
  }
}
