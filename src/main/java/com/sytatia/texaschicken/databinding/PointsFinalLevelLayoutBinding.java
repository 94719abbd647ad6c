/*
 * Typed access through the data binding library to the points_final_level_layout layout, exposing
 * three text views. Static factories inflate the layout, into a parent or standalone, or bind a
 * view that is already inflated. Each overload lacking a component looks up the library default
 * and forwards to the overload that takes one. The three views arrive ready through the protected
 * constructor, so callers read them as fields instead of searching the tree.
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

public abstract class PointsFinalLevelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pointsTv;

  /**
   * Parameter order is historyTv, nameTv, pointsTv; any subclass must pass its views in that
   * order.
   */
  protected PointsFinalLevelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView historyTv, TextView nameTv, TextView pointsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTv = historyTv;
    this.nameTv = nameTv;
    this.pointsTv = pointsTv;
  }

  @NonNull
  public static PointsFinalLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsFinalLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PointsFinalLevelLayoutBinding>inflateInternal(inflater, R.layout.points_final_level_layout, parent, attachToParent, component);
  }

  @NonNull
  public static PointsFinalLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsFinalLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsFinalLevelLayoutBinding>inflateInternal(inflater, R.layout.points_final_level_layout, null, false, component);
  }

  /**
   * Unlike inflate, this creates no views; it wraps the given view, which must come from this
   * layout.
   */
  @NonNull
  public static PointsFinalLevelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsFinalLevelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsFinalLevelLayoutBinding)bind(component, view, R.layout.points_final_level_layout);
  }
}
