/*
 * Exposes typed references to a form layout's fourteen views (four EditTexts, five CheckBoxes,
 * three TextViews, an ImageView and a Button) and builds instances by inflating
 * R.layout.activity_signup or by wrapping a view already inflated from it. Each inflate and bind
 * overload that lacks a component argument looks up DataBindingUtil's default component and
 * forwards to its deprecated twin, which calls ViewDataBinding with the layout id. The fields are
 * final and receive their views only through the protected constructor, so the subclass decides
 * which view goes to which field.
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

public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ageBox;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CheckBox box3;

  @NonNull
  public final CheckBox box4;

  @NonNull
  public final CheckBox box5;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final TextView privacyLayout;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final TextView terms1Layout;

  @NonNull
  public final CheckBox termsBox;

  @NonNull
  public final TextView termsLayout;

  /**
   * The parameters follow the field names alphabetically, and the subclass must pass views in
   * exactly this order, because several share a type and a swap would not be caught by the
   * compiler.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ageBox, ImageView backImg, CheckBox box3, CheckBox box4, CheckBox box5,
      EditText emailEt, EditText firstNameEt, EditText passwordEt, EditText phoneNumEt,
      TextView privacyLayout, Button signUpBtn, TextView terms1Layout, CheckBox termsBox,
      TextView termsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageBox = ageBox;
    this.backImg = backImg;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.emailEt = emailEt;
    this.firstNameEt = firstNameEt;
    this.passwordEt = passwordEt;
    this.phoneNumEt = phoneNumEt;
    this.privacyLayout = privacyLayout;
    this.signUpBtn = signUpBtn;
    this.terms1Layout = terms1Layout;
    this.termsBox = termsBox;
    this.termsLayout = termsLayout;
  }

  /**
   * With attachToRoot false, root is used only to compute layout parameters for the inflated view.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  /**
   * Used when the view was already inflated from R.layout.activity_signup; no new views are
   * created.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
