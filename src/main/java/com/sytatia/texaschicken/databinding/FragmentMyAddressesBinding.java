/*
 * Exposes the views of the fragment_my_addresses layout as final fields and offers static ways to
 * get a binding: inflate creates the view tree from that layout, and bind attaches to a tree
 * already inflated from it. The non-deprecated overloads pass DataBindingUtil's default component
 * to their deprecated twins. Those twins hand the layout id to ViewDataBinding.inflateInternal or
 * bind.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.texaschicken.R;

public abstract class FragmentMyAddressesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final CardView addressesCard;

  @NonNull
  public final TextView addressesTv;

  @NonNull
  public final Button proceedBtn;

  /**
   * Subclasses pass views already cast from their slot array, and the fields are set once here and
   * never change.
   */
  protected FragmentMyAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddress, RecyclerView addressRv, CardView addressesCard, TextView addressesTv,
      Button proceedBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.addressRv = addressRv;
    this.addressesCard = addressesCard;
    this.addressesTv = addressesTv;
    this.proceedBtn = proceedBtn;
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater: when it is false, the parent only supplies layout
    // parameters for the root.
    return ViewDataBinding.<FragmentMyAddressesBinding>inflateInternal(inflater, R.layout.fragment_my_addresses, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against one.
    return ViewDataBinding.<FragmentMyAddressesBinding>inflateInternal(inflater, R.layout.fragment_my_addresses, null, false, component);
  }

  @NonNull
  public static FragmentMyAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_my_addresses, and the result is cast to
    // this type.
    return (FragmentMyAddressesBinding)bind(component, view, R.layout.fragment_my_addresses);
  }
}
