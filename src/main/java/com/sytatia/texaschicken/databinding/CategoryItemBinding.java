/*
 * Gives typed access to the card, image, name text and shimmer container of the category_item
 * layout. The static inflate and bind methods delegate to ViewDataBinding, which builds the
 * concrete subclass and fills these final fields through the protected constructor. The overloads
 * without a component argument add the default binding component and then forward. Nothing here
 * starts or stops the shimmer effect or loads the image, so callers do that through the fields.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.sytatia.texaschicken.R;

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final TextView categoryNameTv;

  /**
   * A ShimmerFrameLayout from the shimmer library, which the caller can start and stop around
   * loading.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Views arrive in alphabetical field order, and the subclass maps its array slots onto this
   * order.
   */
  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView categoryImg, TextView categoryNameTv,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryImg = categoryImg;
    this.categoryNameTv = categoryNameTv;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * With attachToRoot false, the parent supplies only layout parameters, which suits list adapters
   * that attach rows themselves.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root starts detached.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, component);
  }

  /**
   * Binds an existing category_item view tree. The cast depends on the lookup for
   * R.layout.category_item.
   */
  public static CategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryItemBinding)bind(component, view, R.layout.category_item);
  }
}
