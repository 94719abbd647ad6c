/*
 * Gives typed access to the image and name text of the aggregator_item layout. The static inflate
 * and bind methods delegate to ViewDataBinding, which builds a concrete subclass and fills the two
 * final fields through the protected constructor. The overloads without a component argument add
 * the default binding component and then delegate. No method here sets text or images, so callers
 * fill the views themselves after inflation.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class AggregatorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameTv;

  /**
   * Receives views already located in the inflated tree. Because the fields are final, each one
   * points at a single view for the binding's lifetime.
   */
  protected AggregatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.nameTv = nameTv;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller attaches
   * the returned root.
   */
  @NonNull
  public static AggregatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AggregatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AggregatorItemBinding>inflateInternal(inflater, R.layout.aggregator_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root starts detached.
   */
  @NonNull
  public static AggregatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AggregatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AggregatorItemBinding>inflateInternal(inflater, R.layout.aggregator_item, null, false, component);
  }

  /**
   * Binds a view that already holds aggregator_item rather than inflating a new one. The cast
   * depends on the lookup for R.layout.aggregator_item.
   */
  public static AggregatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AggregatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AggregatorItemBinding)bind(component, view, R.layout.aggregator_item);
  }
}
