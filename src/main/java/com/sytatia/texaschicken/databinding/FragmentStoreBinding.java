/*
 * Gives typed access to the store-selection layout. It holds one public final reference per named
 * view, such as the city and branch pickers, the branch detail texts and the proceed button, plus
 * static factories that inflate R.layout.fragment_store or bind a view tree that is already
 * inflated. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, so the returned instance is the subclass the library creates for this layout.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * ones that take it.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView branchCard;

  @NonNull
  public final TextView branchLocationTv;

  @NonNull
  public final TextView branchNameTv;

  @NonNull
  public final Spinner branchSpinner;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final CardView cityCard;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final ImageView direction;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final TextView myLocationTv;

  @NonNull
  public final TextView openDailyTv;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final TextView toTv;

  /**
   * Only assigns the references. The subclass passes 0 for _localFieldCount because nothing in
   * this layout is observed.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView branchCard, TextView branchLocationTv, TextView branchNameTv, Spinner branchSpinner,
      TextView chooseTv, CardView cityCard, Spinner citySpinner, ImageView direction,
      TextView fromTv, TextView myLocationTv, TextView openDailyTv, Button proceedBtn,
      TextView toTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchCard = branchCard;
    this.branchLocationTv = branchLocationTv;
    this.branchNameTv = branchNameTv;
    this.branchSpinner = branchSpinner;
    this.chooseTv = chooseTv;
    this.cityCard = cityCard;
    this.citySpinner = citySpinner;
    this.direction = direction;
    this.fromTv = fromTv;
    this.myLocationTv = myLocationTv;
    this.openDailyTv = openDailyTv;
    this.proceedBtn = proceedBtn;
    this.toTv = toTv;
  }

  /**
   * Forwards with the default component; parent is used for layout params, and the root is added
   * to it only when attachToParent is true.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id here is what makes the library produce the store binding, and the cast happens
    // through the type argument.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  /**
   * Binds views that are already inflated, using the default component; the tree has to come from
   * fragment_store.
   */
  @NonNull
  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, and the result is cast to the
    // abstract type callers use.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
