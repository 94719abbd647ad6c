/*
 * Gives typed access to the back image, the reset button and the email field of the
 * activity_forget_password layout. Static factories either inflate that layout or attach to a view
 * already inflated from it. Each no-component factory forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), and the twin calls into ViewDataBinding, which builds the
 * concrete subclass. The views then arrive through the protected constructor and stay fixed for
 * the life of the binding.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final EditText userEmailEt;

  /**
   * Parameters arrive in name order, which is not the slot order used by the subclass.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, Button resetBtn, EditText userEmailEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.resetBtn = resetBtn;
    this.userEmailEt = userEmailEt;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; the view is not added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_forget_password; the result is cast to this binding
    // type.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
