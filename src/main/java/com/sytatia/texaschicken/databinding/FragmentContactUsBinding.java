/*
 * Gives typed access to the contact-us layout's two EditTexts, message and messageTitle, and its
 * sendBtn, plus static factories that inflate or bind R.layout.fragment_contact_us. The two- and
 * three-argument factories pass DataBindingUtil.getDefaultComponent() to their deprecated
 * component-taking twins, which do the work.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final EditText message;

  @NonNull
  public final EditText messageTitle;

  @NonNull
  public final Button sendBtn;

  /**
   * The fields are final and set once here in the order message, messageTitle, sendBtn, which the
   * subclass must follow.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText message, EditText messageTitle, Button sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.messageTitle = messageTitle;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated tree to parent at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with a null parent and no attach.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
