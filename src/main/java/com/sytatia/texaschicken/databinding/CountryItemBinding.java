/*
 * Holds the views of the country list item: a flag image, a plain View used as the selection
 * marker, and a ShimmerFrameLayout from the Facebook shimmer library. Each is exposed as a final
 * field that the subclass sets in its constructor. The static inflate and bind overloads all
 * resolve the country_item layout through ViewDataBinding, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.sytatia.texaschicken.R;

public abstract class CountryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryImg;

  /**
   * Typed as a plain View, so only generic View properties are available through this field.
   */
  @NonNull
  public final View isSelectedView;

  /**
   * The shimmer container is a separate view from countryImg and has its own slot.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Parameters come in the order image, selection view, shimmer container, which the subclass must
   * keep.
   */
  protected CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView countryImg, View isSelectedView, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImg = countryImg;
    this.isSelectedView = isSelectedView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates country_item and, if attachToRoot is true, adds it to root before returning the
    // binding.
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false keep the inflated item detached.
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_item, null, false, component);
  }

  public static CountryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from country_item, whose layout id selects this binding
    // type.
    return (CountryItemBinding)bind(component, view, R.layout.country_item);
  }
}
