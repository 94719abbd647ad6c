/*
 * Gives typed access to five views of the activity_change_password layout, among them the password
 * fields and the save button, plus static entry points that inflate that layout or bind an
 * existing tree. The overloads without a component use DataBindingUtil's default component and
 * forward to deprecated overloads that pass R.layout.activity_change_password to ViewDataBinding.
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

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText newPasswordEt;

  @NonNull
  public final EditText oldPasswordEt;

  @NonNull
  public final EditText reNewPasswordEt;

  @NonNull
  public final Button saveBtn;

  /**
   * Only stores the views; the subclass passes 0 local fields because the layout observes nothing.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, EditText newPasswordEt, EditText oldPasswordEt,
      EditText reNewPasswordEt, Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.newPasswordEt = newPasswordEt;
    this.oldPasswordEt = oldPasswordEt;
    this.reNewPasswordEt = reNewPasswordEt;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is null unless a default has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters when attachToRoot is false; when it is true, the tree
    // is added to root.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout parameters from a parent.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_change_password, because the lookup
    // is keyed by that layout id.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
