package com.sytatia.texaschicken.ui.activities.auth;

import androidx.databinding.ViewDataBinding;
import com.sytatia.texaschicken.ui.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of SendOTPActivity, in the form Hilt 2.49 generates for an AndroidEntryPoint
 * activity: it extends BaseActivity<T>, generic in the binding because SendOTPActivity names it
 * with a type argument. The component manager and Hilt's default view-model factory are in
 * ui.base.BindingActivity, shared by every screen; this class adds the injection through
 * SendOTPActivity_GeneratedInjector.
 */
public abstract class Hilt_SendOTPActivity<T extends ViewDataBinding> extends BaseActivity<T> {
  private boolean injected = false;

  Hilt_SendOTPActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SendOTPActivity_GeneratedInjector) this.generatedComponent()).injectSendOTPActivity(UnsafeCasts.<SendOTPActivity>unsafeCast(this));
    }
  }
}
