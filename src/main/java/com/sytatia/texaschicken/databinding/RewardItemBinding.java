/*
 * Holds final handles to the five widgets of the reward_item layout: three TextViews, an ImageView
 * and a shimmer container. Static inflate overloads create the layout through inflateInternal,
 * either attached to a parent or standalone. The bind overloads attach a binding to a view already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytatia.texaschicken.R;

public abstract class RewardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView titleTv;

  /**
   * Used by a subclass that has already located each view; the base class keeps the root and the
   * local field count.
   */
  protected RewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTv, TextView pointsTv, ImageView rewardImg,
      ShimmerFrameLayout shimmerViewContainer, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.pointsTv = pointsTv;
    this.rewardImg = rewardImg;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titleTv = titleTv;
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, if attachToRoot is true, becomes the new view's parent.
    return ViewDataBinding.<RewardItemBinding>inflateInternal(inflater, R.layout.reward_item, root, attachToRoot, component);
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attaching, the same as inflating with no container.
    return ViewDataBinding.<RewardItemBinding>inflateInternal(inflater, R.layout.reward_item, null, false, component);
  }

  public static RewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, so the view must come from reward_item.
    return (RewardItemBinding)bind(component, view, R.layout.reward_item);
  }
}
