package com.sytatia.texaschicken.ui.activities.order_type;

import com.sytatia.texaschicken.databinding.ActivityOrderTypeBinding;
import com.sytatia.texaschicken.ui.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of OrderTypeActivity, in the form Hilt 2.49 generates for an AndroidEntryPoint
 * activity: it extends BaseActivity<ActivityOrderTypeBinding>. The component manager and Hilt's
 * default view-model factory are in ui.base.BindingActivity, shared by every screen; this class
 * adds the injection through OrderTypeActivity_GeneratedInjector.
 */
public abstract class Hilt_OrderTypeActivity extends BaseActivity<ActivityOrderTypeBinding> {
  private boolean injected = false;

  Hilt_OrderTypeActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OrderTypeActivity_GeneratedInjector) this.generatedComponent()).injectOrderTypeActivity(UnsafeCasts.<OrderTypeActivity>unsafeCast(this));
    }
  }
}
