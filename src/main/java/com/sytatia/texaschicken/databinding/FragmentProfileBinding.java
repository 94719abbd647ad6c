/*
 * Exposes the views of the fragment_profile layout as final fields: an avatar image, an edit
 * label, four text fields, a gender spinner and a save button. It also provides static factories.
 * Non-deprecated inflate and bind overloads pass DataBindingUtil's default component to their
 * deprecated twins, which hand the layout id to ViewDataBinding. inflate creates a new tree, and
 * bind wraps one already inflated from this layout.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final EditText genderEt;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button saveBtn;

  /**
   * Parameters run in field declaration order, and subclasses must match it whatever slot each
   * view came from.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImg, TextView editTv, EditText emailEt, EditText firstNameEt,
      EditText genderEt, Spinner genderSpinner, EditText phoneEt, Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.editTv = editTv;
    this.emailEt = emailEt;
    this.firstNameEt = firstNameEt;
    this.genderEt = genderEt;
    this.genderSpinner = genderSpinner;
    this.phoneEt = phoneEt;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters for the root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_profile tree, and the cast narrows the result.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
