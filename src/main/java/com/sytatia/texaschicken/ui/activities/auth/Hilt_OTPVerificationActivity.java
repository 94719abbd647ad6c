package com.sytatia.texaschicken.ui.activities.auth;

import androidx.databinding.ViewDataBinding;
import com.sytatia.texaschicken.ui.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of OTPVerificationActivity, in the form Hilt 2.49 generates for an
 * AndroidEntryPoint activity: it extends BaseActivity<T>, generic in the binding because
 * OTPVerificationActivity names it with a type argument. The component manager and Hilt's default
 * view-model factory are in ui.base.BindingActivity, shared by every screen; this class adds the
 * injection through OTPVerificationActivity_GeneratedInjector.
 */
public abstract class Hilt_OTPVerificationActivity<T extends ViewDataBinding> extends BaseActivity<T> {
  private boolean injected = false;

  Hilt_OTPVerificationActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OTPVerificationActivity_GeneratedInjector) this.generatedComponent()).injectOTPVerificationActivity(UnsafeCasts.<OTPVerificationActivity>unsafeCast(this));
    }
  }
}
