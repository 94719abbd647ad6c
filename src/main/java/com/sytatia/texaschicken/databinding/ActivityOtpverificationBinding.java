/*
 * Gives typed access to the views of the activity_otpverification layout: a back image, an
 * EditText named firstPinView, a clear text, a didnt text, a resend text and a confirm button. The
 * static inflate and bind methods pass R.layout.activity_otpverification to ViewDataBinding and
 * return this type. Those without a component argument fall back to DataBindingUtil's default. The
 * protected constructor stores each view once in a final field.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class ActivityOtpverificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView didntTv;

  @NonNull
  public final EditText firstPinView;

  @NonNull
  public final TextView reSendTv;

  /**
   * The parameter order must match the subclass call, which passes these six views with 0 observed
   * fields.
   */
  protected ActivityOtpverificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, TextView clearTv, Button confirmBtn,
      TextView didntTv, EditText firstPinView, TextView reSendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.clearTv = clearTv;
    this.confirmBtn = confirmBtn;
    this.didntTv = didntTv;
    this.firstPinView = firstPinView;
    this.reSendTv = reSendTv;
  }

  @NonNull
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityOtpverificationBinding>inflateInternal(inflater, R.layout.activity_otpverification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityOtpverificationBinding>inflateInternal(inflater, R.layout.activity_otpverification, null, false, component);
  }

  @NonNull
  public static ActivityOtpverificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (ActivityOtpverificationBinding)bind(component, view, R.layout.activity_otpverification);
  }
}
