/*
 * Holds typed handles to the toolbar_with_search layout: back and cart ImageViews, a cart counter
 * TextView, a title TextView, and a CardView with an EditText for search. The inflate overloads
 * create the layout through inflateInternal, attached to a parent or on its own. The bind
 * overloads wrap a view already inflated from it. Forms without a component use DataBindingUtil's
 * default, and the deprecated forms take any Object.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class ToolbarWithSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cartCounterTv;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Views are stored once in final fields; the base class keeps the root and the count of
   * observable local fields.
   */
  protected ToolbarWithSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView cartCounterTv, ImageView cartImg, CardView searchCard,
      EditText searchEt, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.cartCounterTv = cartCounterTv;
    this.cartImg = cartImg;
    this.searchCard = searchCard;
    this.searchEt = searchEt;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and when attachToRoot is true the new view is also added to
    // it.
    return ViewDataBinding.<ToolbarWithSearchBinding>inflateInternal(inflater, R.layout.toolbar_with_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root to a container itself.
    return ViewDataBinding.<ToolbarWithSearchBinding>inflateInternal(inflater, R.layout.toolbar_with_search, null, false, component);
  }

  @NonNull
  public static ToolbarWithSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from toolbar_with_search.
    return (ToolbarWithSearchBinding)bind(component, view, R.layout.toolbar_with_search);
  }
}
