/*
 * Gives typed access to the activity_order_type layout: a RecyclerView named rv and the nested
 * binding of an included toolbar layout. The static inflate and bind methods pass
 * R.layout.activity_order_type to ViewDataBinding and return this type. The protected constructor
 * stores both references in final fields.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class ActivityOrderTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * A binding for the included toolbar layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 1 because it observes
   * the toolbar.
   */
  protected ActivityOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityOrderTypeBinding>inflateInternal(inflater, R.layout.activity_order_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActivityOrderTypeBinding>inflateInternal(inflater, R.layout.activity_order_type, null, false, component);
  }

  @NonNull
  public static ActivityOrderTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating one.
    return (ActivityOrderTypeBinding)bind(component, view, R.layout.activity_order_type);
  }
}
