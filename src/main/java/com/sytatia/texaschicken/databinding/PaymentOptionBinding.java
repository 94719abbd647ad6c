/*
 * Holds typed references to the three views of the payment_option layout, an image card, its image
 * and a name text. Static factories create the binding through the data binding library. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the ones that call
 * ViewDataBinding.inflateInternal with R.layout.payment_option. bind wraps a view that is already
 * inflated. A subclass supplies the views through the protected constructor.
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

import com.sytatia.texaschicken.R;

public abstract class PaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView optionImg;

  @NonNull
  public final TextView optionName;

  /**
   * Takes the three views found by the subclass in this order and forwards the rest to
   * ViewDataBinding; each field is set once.
   */
  protected PaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imgCard, ImageView optionImg, TextView optionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard = imgCard;
    this.optionImg = optionImg;
    this.optionName = optionName;
  }

  @NonNull
  public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates payment_option and returns its binding typed as
    // PaymentOptionBinding.
    return ViewDataBinding.<PaymentOptionBinding>inflateInternal(inflater, R.layout.payment_option, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean no parent layout params and no attaching.
    return ViewDataBinding.<PaymentOptionBinding>inflateInternal(inflater, R.layout.payment_option, null, false, component);
  }

  public static PaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from payment_option, the layout id passed here.
    return (PaymentOptionBinding)bind(component, view, R.layout.payment_option);
  }
}
