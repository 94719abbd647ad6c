/*
 * Gives typed access to the address text, selection icon and tag text of the address_item layout.
 * The static inflate and bind methods hand the work to ViewDataBinding, which builds a concrete
 * subclass and fills these final fields through the protected constructor. The overloads without a
 * component argument add the default binding component and then delegate. Callers read the view
 * fields after inflation, and the fields cannot be reassigned.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView selectionIc;

  @NonNull
  public final TextView tagTv;

  /**
   * Subclasses pass in views already found in the inflated tree, so each field points at one view
   * for the binding's whole lifetime.
   */
  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, ImageView selectionIc, TextView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.selectionIc = selectionIc;
    this.tagTv = tagTv;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, so the cast
   * depends on the view's binding lookup for R.layout.address_item.
   */
  public static AddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressItemBinding)bind(component, view, R.layout.address_item);
  }
}
