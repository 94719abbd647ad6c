package com.sytatia.texaschicken.ui.fragments.main.rewards_copons.history;

import com.sytatia.texaschicken.databinding.FragmentHistoryBinding;
import com.sytatia.texaschicken.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of HistoryFragment, in the form Hilt 2.49 generates for an AndroidEntryPoint
 * fragment: it extends BaseFragment<FragmentHistoryBinding>. The component manager and Hilt's
 * default view-model factory are in ui.base.BindingFragment, shared by every screen; this class
 * adds the injection through HistoryFragment_GeneratedInjector.
 */
public abstract class Hilt_HistoryFragment extends BaseFragment<FragmentHistoryBinding> {
  private boolean injected = false;

  Hilt_HistoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HistoryFragment_GeneratedInjector) this.generatedComponent()).injectHistoryFragment(UnsafeCasts.<HistoryFragment>unsafeCast(this));
    }
  }
}
