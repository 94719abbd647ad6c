package com.sytatia.texaschicken.ui.activities.my_addresses;

import com.sytatia.texaschicken.databinding.ActivityEditMapAddressBinding;
import com.sytatia.texaschicken.ui.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of EditMapAddressActivity, in the form Hilt 2.49 generates for an
 * AndroidEntryPoint activity: it extends BaseActivity<ActivityEditMapAddressBinding>. The
 * component manager and Hilt's default view-model factory are in ui.base.BindingActivity, shared
 * by every screen; this class adds the injection through EditMapAddressActivity_GeneratedInjector.
 */
public abstract class Hilt_EditMapAddressActivity extends BaseActivity<ActivityEditMapAddressBinding> {
  private boolean injected = false;

  Hilt_EditMapAddressActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditMapAddressActivity_GeneratedInjector) this.generatedComponent()).injectEditMapAddressActivity(UnsafeCasts.<EditMapAddressActivity>unsafeCast(this));
    }
  }
}
