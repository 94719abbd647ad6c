package com.sytatia.texaschicken.ui.fragments.main.notifications;

import com.sytatia.texaschicken.databinding.FragmentNotificationBinding;
import com.sytatia.texaschicken.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of NotificationFragment, in the form Hilt 2.49 generates for an AndroidEntryPoint
 * fragment: it extends BaseFragment<FragmentNotificationBinding>. The component manager and Hilt's
 * default view-model factory are in ui.base.BindingFragment, shared by every screen; this class
 * adds the injection through NotificationFragment_GeneratedInjector.
 */
public abstract class Hilt_NotificationFragment extends BaseFragment<FragmentNotificationBinding> {
  private boolean injected = false;

  Hilt_NotificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationFragment_GeneratedInjector) this.generatedComponent()).injectNotificationFragment(UnsafeCasts.<NotificationFragment>unsafeCast(this));
    }
  }
}
