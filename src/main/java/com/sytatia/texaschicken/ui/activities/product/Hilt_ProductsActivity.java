package com.sytatia.texaschicken.ui.activities.product;

import com.sytatia.texaschicken.databinding.ActivityProductsBinding;
import com.sytatia.texaschicken.ui.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of ProductsActivity, in the form Hilt 2.49 generates for an AndroidEntryPoint
 * activity: it extends BaseActivity<ActivityProductsBinding>. The component manager and Hilt's
 * default view-model factory are in ui.base.BindingActivity, shared by every screen; this class
 * adds the injection through ProductsActivity_GeneratedInjector.
 */
public abstract class Hilt_ProductsActivity extends BaseActivity<ActivityProductsBinding> {
  private boolean injected = false;

  Hilt_ProductsActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductsActivity_GeneratedInjector) this.generatedComponent()).injectProductsActivity(UnsafeCasts.<ProductsActivity>unsafeCast(this));
    }
  }
}
