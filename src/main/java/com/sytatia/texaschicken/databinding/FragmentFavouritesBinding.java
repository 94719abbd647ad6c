/*
 * Declares the single RecyclerView field of the favourites layout, plus static helpers that
 * inflate fragment_favourites or bind an existing view to it. Overloads without a component use
 * the default binding component and forward to the deprecated ones, which pass the layout id to
 * the base class.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

/**
 * Abstract: inflate and bind return a subclass that supplies favouriteRv.
 */
public abstract class FragmentFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favouriteRv;

  /**
   * Stores the list view after the base constructor receives the observed field count.
   */
  protected FragmentFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favouriteRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteRv = favouriteRv;
  }

  /**
   * Inflates under parent. With attachToParent false, the parent only lends layout parameters.
   */
  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The Object component is passed to inflateInternal unchanged, together with the layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouritesBinding>inflateInternal(inflater, R.layout.fragment_favourites, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouritesBinding>inflateInternal(inflater, R.layout.fragment_favourites, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one.
   */
  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_favourites.
   */
  @Deprecated
  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavouritesBinding)bind(component, view, R.layout.fragment_favourites);
  }
}
