/*
 * Holds the image and name views of the track_item row layout and offers the ways to get such a
 * binding: inflate a new row, with or without a parent, or bind a view already inflated from that
 * layout. The overloads without a component fill in DataBindingUtil's default component and pass
 * through to the deprecated ones, which do the work.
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

public abstract class TrackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgview;

  @NonNull
  public final TextView nameTv;

  /**
   * Receives views the subclass has already found. The local field count is how many observable
   * fields the binding watches.
   */
  protected TrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgview, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgview = imgview;
    this.nameTv = nameTv;
  }

  @NonNull
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackItemBinding>inflateInternal(inflater, R.layout.track_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back unattached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<TrackItemBinding>inflateInternal(inflater, R.layout.track_item, null, false, component);
  }

  public static TrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from track_item.
    return (TrackItemBinding)bind(component, view, R.layout.track_item);
  }
}
