/*
 * Holds typed references to one form layout's views (three EditTexts, four CheckBoxes, two
 * TextViews, an ImageView and a Button) and creates instances either by inflating
 * R.layout.activity_send_otpactivity or by wrapping a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with that layout id, and the overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * ones. The concrete subclass passes the views to the constructor, so each public field is set
 * once and stays fixed.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class ActivitySendOtpactivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ageBox;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CheckBox box3;

  @NonNull
  public final CheckBox box4;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView privacyLayout;

  @NonNull
  public final TextView terms1Layout;

  @NonNull
  public final CheckBox termsBox;

  @NonNull
  public final EditText userPhoneEt;

  /**
   * The subclass passes views it has already looked up, and _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivitySendOtpactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ageBox, ImageView backImg, CheckBox box3, CheckBox box4,
      Button confirmBtn, EditText emailEt, EditText firstNameEt, TextView privacyLayout,
      TextView terms1Layout, CheckBox termsBox, EditText userPhoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageBox = ageBox;
    this.backImg = backImg;
    this.box3 = box3;
    this.box4 = box4;
    this.confirmBtn = confirmBtn;
    this.emailEt = emailEt;
    this.firstNameEt = firstNameEt;
    this.privacyLayout = privacyLayout;
    this.terms1Layout = terms1Layout;
    this.termsBox = termsBox;
    this.userPhoneEt = userPhoneEt;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySendOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendOtpactivityBinding>inflateInternal(inflater, R.layout.activity_send_otpactivity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, matching the null and false passed by the
   * deprecated overload below.
   */
  @NonNull
  public static ActivitySendOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendOtpactivityBinding>inflateInternal(inflater, R.layout.activity_send_otpactivity, null, false, component);
  }

  /**
   * Use this when the view tree already exists, such as a root set by setContentView from this
   * layout.
   */
  @NonNull
  public static ActivitySendOtpactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendOtpactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendOtpactivityBinding)bind(component, view, R.layout.activity_send_otpactivity);
  }
}
