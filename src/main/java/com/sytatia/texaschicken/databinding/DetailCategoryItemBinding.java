/*
 * Holds the views of the detail category item: a category name text view and a RecyclerView, each
 * in a final field that the subclass constructor fills. The static inflate overloads resolve
 * detail_category_item through ViewDataBinding.inflateInternal, and bind wraps an existing view of
 * that layout. Overloads without a component use DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class DetailCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryNameTv;

  /**
   * The nested RecyclerView is only referenced here; its adapter and layout manager must be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes the name view first and the list second.
   */
  protected DetailCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryNameTv, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameTv = categoryNameTv;
    this.rv = rv;
  }

  @NonNull
  public static DetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates detail_category_item and adds it to root when attachToRoot is true.
    return ViewDataBinding.<DetailCategoryItemBinding>inflateInternal(inflater, R.layout.detail_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the item detached.
    return ViewDataBinding.<DetailCategoryItemBinding>inflateInternal(inflater, R.layout.detail_category_item, null, false, component);
  }

  public static DetailCategoryItemBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from detail_category_item, because the layout id
    // chooses the binding type.
    return (DetailCategoryItemBinding)bind(component, view, R.layout.detail_category_item);
  }
}
