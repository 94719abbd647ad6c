/*
 * Gives typed access to the back button and the code scanner view of the QR scanner layout. It
 * also creates that access through static inflate and bind factories. Each factory without a
 * component argument fetches the default binding component and forwards to its deprecated twin.
 * The twin hands this layout's id to ViewDataBinding. A concrete subclass fills the two fields
 * once, in its constructor, and they never change afterwards.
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

import com.budiyev.android.codescanner.CodeScannerView;
import com.sytatia.texaschicken.R;

public abstract class FragmentQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Receives views the subclass has already located in the tree. The int is the number of
   * observable fields the binding watches, and the subclass shown passes zero for it.
   */
  protected FragmentQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.scannerView = scannerView;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, null, false, component);
  }

  @NonNull
  public static FragmentQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for this layout over an existing view. The cast assumes the layout id
    // resolves to a subclass of this type.
    return (FragmentQrScannerBinding)bind(component, view, R.layout.fragment_qr_scanner);
  }
}
