/*
 * Gives typed access to the four widgets of the suggested_item layout: a Button, an ImageView, a
 * TextView and a shimmer container. The inflate overloads create that layout through
 * inflateInternal, either under a parent or detached. The bind overloads attach a binding to a
 * view already inflated from it. Overloads without a component fall back to DataBindingUtil's
 * default.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytatia.texaschicken.R;

public abstract class SuggestedItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Each view is assigned once to a final field; the base class takes the root and the observable
   * local field count.
   */
  protected SuggestedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBtn, ImageView productImg, TextView productNameTv,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the view joins it as a child only if attachToRoot is true.
    return ViewDataBinding.<SuggestedItemBinding>inflateInternal(inflater, R.layout.suggested_item, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params until a caller adds it.
    return ViewDataBinding.<SuggestedItemBinding>inflateInternal(inflater, R.layout.suggested_item, null, false, component);
  }

  public static SuggestedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuggestedItemBinding)bind(component, view, R.layout.suggested_item);
  }
}
