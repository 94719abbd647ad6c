/*
 * Gives typed access to five views of the activity_edit_map_address layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to its twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call into ViewDataBinding, which builds the
 * concrete subclass and fills the final fields through the protected constructor. The fields are
 * set once at construction and point at views inside the bound tree.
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

import com.sytatia.texaschicken.R;

public abstract class ActivityEditMapAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView currentLocationImg;

  @NonNull
  public final TextView currentLocationTv;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final Button proceedBtn;

  /**
   * Stores the views the subclass has already resolved from the tree; _localFieldCount tells
   * ViewDataBinding how many observed fields this binding tracks.
   */
  protected ActivityEditMapAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, ImageView currentLocationImg,
      TextView currentLocationTv, ImageView nextImg, Button proceedBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.currentLocationImg = currentLocationImg;
    this.currentLocationTv = currentLocationTv;
    this.nextImg = nextImg;
    this.proceedBtn = proceedBtn;
  }

  @NonNull
  public static ActivityEditMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false supplies layout parameters
    // but does not add the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMapAddressBinding>inflateInternal(inflater, R.layout.activity_edit_map_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to place the returned root
    // in a hierarchy itself.
    return ViewDataBinding.<ActivityEditMapAddressBinding>inflateInternal(inflater, R.layout.activity_edit_map_address, null, false, component);
  }

  @NonNull
  public static ActivityEditMapAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMapAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from activity_edit_map_address; the result is cast to this
    // binding type.
    return (ActivityEditMapAddressBinding)bind(component, view, R.layout.activity_edit_map_address);
  }
}
