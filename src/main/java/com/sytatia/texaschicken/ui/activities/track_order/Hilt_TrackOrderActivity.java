package com.sytatia.texaschicken.ui.activities.track_order;

import com.sytatia.texaschicken.databinding.ActivityTrackOrderBinding;
import com.sytatia.texaschicken.ui.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of TrackOrderActivity, in the form Hilt 2.49 generates for an AndroidEntryPoint
 * activity: it extends BaseActivity<ActivityTrackOrderBinding>. The component manager and Hilt's
 * default view-model factory are in ui.base.BindingActivity, shared by every screen; this class
 * adds the injection through TrackOrderActivity_GeneratedInjector.
 */
public abstract class Hilt_TrackOrderActivity extends BaseActivity<ActivityTrackOrderBinding> {
  private boolean injected = false;

  Hilt_TrackOrderActivity() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrackOrderActivity_GeneratedInjector) this.generatedComponent()).injectTrackOrderActivity(UnsafeCasts.<TrackOrderActivity>unsafeCast(this));
    }
  }
}
