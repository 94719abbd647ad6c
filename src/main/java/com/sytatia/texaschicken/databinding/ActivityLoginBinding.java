/*
 * Gives typed access to the eleven views of the activity_login layout. These include two text
 * fields, a login button, text links, a sign-up row, social images and a Facebook SDK LoginButton.
 * Static factories either inflate that layout or attach to a view already inflated from it.
 * No-component factories forward with DataBindingUtil.getDefaultComponent(), and ViewDataBinding
 * builds the concrete subclass. The subclass fills the final fields through the protected
 * constructor, and they stay fixed for the life of the binding.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.sytatia.texaschicken.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Kept with its capitalised name; the subclass maps it from R.id.SignUpLayout.
   */
  @NonNull
  public final LinearLayout SignUpLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final ImageView facebookImg;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final ImageView googleImg;

  @NonNull
  public final TextView guestTv;

  /**
   * loginBtn is a plain Button and is separate from loginButton below.
   */
  @NonNull
  public final Button loginBtn;

  /**
   * The Facebook SDK's LoginButton view, distinct from loginBtn.
   */
  @NonNull
  public final LoginButton loginButton;

  /**
   * passwordEt is one of the two text inputs, along with userNameEt.
   */
  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText userNameEt;

  /**
   * Parameters come in name order with the capitalised SignUpLayout first, which differs from the
   * slot order used by the subclass.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SignUpLayout, ImageView backImg, ImageView eyeImg, ImageView facebookImg,
      TextView forgetPasswordTv, ImageView googleImg, TextView guestTv, Button loginBtn,
      LoginButton loginButton, EditText passwordEt, EditText userNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SignUpLayout = SignUpLayout;
    this.backImg = backImg;
    this.eyeImg = eyeImg;
    this.facebookImg = facebookImg;
    this.forgetPasswordTv = forgetPasswordTv;
    this.googleImg = googleImg;
    this.guestTv = guestTv;
    this.loginBtn = loginBtn;
    this.loginButton = loginButton;
    this.passwordEt = passwordEt;
    this.userNameEt = userNameEt;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false supplies layout parameters without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_login; the result is cast to this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
