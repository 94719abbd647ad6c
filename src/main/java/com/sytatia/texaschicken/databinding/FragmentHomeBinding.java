/*
 * Declares the views of the fragment_home layout as public final fields: five RecyclerViews, an
 * image SliderView, a search EditText, ImageViews and TextViews, plus a nested
 * OrderHistoryItemBinding. Static helpers inflate fragment_home or bind an existing view tree to
 * it. Overloads without a component fetch the default binding component and forward to the
 * deprecated ones, which pass the layout id to the base class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.sytatia.texaschicken.R;
import com.sytatia.texaschicken.databinding.OrderHistoryItemBinding;

/**
 * Abstract: inflate and bind return a subclass that passes every view in through the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ReorderTv;

  @NonNull
  public final RecyclerView bestSellerRv;

  @NonNull
  public final ImageView categoryNextImg;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final TextView footerProducts;

  @NonNull
  public final RecyclerView footerProductsRv;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final RecyclerView offerRv;

  /**
   * A nested binding rather than a view, so the views of that section are reached through its own
   * fields.
   */
  @NonNull
  public final OrderHistoryItemBinding orderHistoryItem;

  @NonNull
  public final RecyclerView orderTypeRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView viewAll;

  /**
   * The base constructor takes the observed field count, then each of the thirteen arguments goes
   * to the same-named field. Five RecyclerViews and three TextViews share types, so a misordered
   * call would compile but wire the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ReorderTv, RecyclerView bestSellerRv, ImageView categoryNextImg,
      RecyclerView categoryRv, ImageView favImg, TextView footerProducts,
      RecyclerView footerProductsRv, SliderView imageSlider, RecyclerView offerRv,
      OrderHistoryItemBinding orderHistoryItem, RecyclerView orderTypeRv, EditText searchEt,
      TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ReorderTv = ReorderTv;
    this.bestSellerRv = bestSellerRv;
    this.categoryNextImg = categoryNextImg;
    this.categoryRv = categoryRv;
    this.favImg = favImg;
    this.footerProducts = footerProducts;
    this.footerProductsRv = footerProductsRv;
    this.imageSlider = imageSlider;
    this.offerRv = offerRv;
    this.orderHistoryItem = orderHistoryItem;
    this.orderTypeRv = orderTypeRv;
    this.searchEt = searchEt;
    this.viewAll = viewAll;
  }

  /**
   * Inflates under parent. With attachToParent false, the root only takes layout parameters from
   * parent and is not added to it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The Object component reaches inflateInternal unchanged, along with the fragment_home layout
   * id.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of creating one.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_home; the layout id lets the base class
   * choose the matching binding.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
