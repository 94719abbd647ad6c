/*
 * Holds the views of the coupon layout: the points text and two images, one named for a reward and
 * one for removal. Each is stored in a final field that the subclass constructor fills. The
 * inflate overloads resolve coupon_layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Both forms without a component use DataBindingUtil's default.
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

public abstract class CouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointsTv;

  /**
   * Like the other views, this is only a reference to a view; any click handling has to be
   * attached by the caller.
   */
  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final ImageView rewardImg;

  /**
   * The subclass must pass points, remove and reward views in this order.
   */
  protected CouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointsTv, ImageView removeImg, ImageView rewardImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsTv = pointsTv;
    this.removeImg = removeImg;
    this.rewardImg = rewardImg;
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates coupon_layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<CouponLayoutBinding>inflateInternal(inflater, R.layout.coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached layout.
    return ViewDataBinding.<CouponLayoutBinding>inflateInternal(inflater, R.layout.coupon_layout, null, false, component);
  }

  @NonNull
  public static CouponLayoutBinding bind(@NonNull View view) {
    // Marked @NonNull, unlike the bind methods of the other holders.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for views from coupon_layout.
    return (CouponLayoutBinding)bind(component, view, R.layout.coupon_layout);
  }
}
