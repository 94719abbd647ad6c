/*
 * Gives typed access to the Button, TextView, ProgressBar and RecyclerView of
 * R.layout.activity_track_order, and builds instances by inflating that layout or by wrapping an
 * already inflated view. The component-free overloads look up DataBindingUtil's default component
 * and forward to the deprecated ones, which pass the layout id to ViewDataBinding's
 * inflateInternal or bind. The four fields are final and are set only through the protected
 * constructor.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class ActivityTrackOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button homeBtn;

  @NonNull
  public final TextView noOrderTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Views arrive already resolved by the subclass, and _localFieldCount is forwarded so
   * ViewDataBinding can size its observed-field table.
   */
  protected ActivityTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button homeBtn, TextView noOrderTv, ProgressBar progressBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBtn = homeBtn;
    this.noOrderTv = noOrderTv;
    this.progressBar = progressBar;
    this.rv = rv;
  }

  /**
   * root may be null; when attachToRoot is true and root is given, the new tree is added to it.
   */
  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackOrderBinding>inflateInternal(inflater, R.layout.activity_track_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned tree detached.
    return ViewDataBinding.<ActivityTrackOrderBinding>inflateInternal(inflater, R.layout.activity_track_order, null, false, component);
  }

  /**
   * Wraps views already created from this layout, so nothing is inflated.
   */
  @NonNull
  public static ActivityTrackOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrackOrderBinding)bind(component, view, R.layout.activity_track_order);
  }
}
