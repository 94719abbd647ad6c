/*
 * Exposes the views of the fragment_privacy_form layout as final fields: six text fields, a
 * spinner, a notes card and a send button. It also provides static factories. Non-deprecated
 * inflate and bind overloads pass DataBindingUtil's default component to their deprecated twins,
 * which give the layout id to ViewDataBinding. inflate creates a new view tree, and bind wraps one
 * already inflated from this layout. The class holds references only and attaches no listeners.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class FragmentPrivacyFormBinding extends ViewDataBinding {
  /**
   * The field name keeps its capital R, matching the Residency_et id.
   */
  @NonNull
  public final EditText ResidencyEt;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final CardView notesCard;

  @NonNull
  public final EditText notesEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText userNameEt;

  /**
   * Parameters come in field declaration order, so subclasses must pass views in that order, not
   * by slot number.
   */
  protected FragmentPrivacyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ResidencyEt, EditText emailEt, CardView notesCard, EditText notesEt,
      EditText passwordEt, EditText phoneNumEt, Button sendBtn, Spinner spinner,
      EditText userNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ResidencyEt = ResidencyEt;
    this.emailEt = emailEt;
    this.notesCard = notesCard;
    this.notesEt = notesEt;
    this.passwordEt = passwordEt;
    this.phoneNumEt = phoneNumEt;
    this.sendBtn = sendBtn;
    this.spinner = spinner;
    this.userNameEt = userNameEt;
  }

  @NonNull
  public static FragmentPrivacyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters for the root.
    return ViewDataBinding.<FragmentPrivacyFormBinding>inflateInternal(inflater, R.layout.fragment_privacy_form, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPrivacyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the root.
    return ViewDataBinding.<FragmentPrivacyFormBinding>inflateInternal(inflater, R.layout.fragment_privacy_form, null, false, component);
  }

  @NonNull
  public static FragmentPrivacyFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrivacyFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_privacy_form tree, and the cast narrows the result.
    return (FragmentPrivacyFormBinding)bind(component, view, R.layout.fragment_privacy_form);
  }
}
