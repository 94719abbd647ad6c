package com.sytatia.texaschicken.ui.fragments.type;

import com.sytatia.texaschicken.databinding.FragmentTakeAwayBinding;
import com.sytatia.texaschicken.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of TakeAwayFragment, in the form Hilt 2.49 generates for an AndroidEntryPoint
 * fragment: it extends BaseFragment<FragmentTakeAwayBinding>. The component manager and Hilt's
 * default view-model factory are in ui.base.BindingFragment, shared by every screen; this class
 * adds the injection through TakeAwayFragment_GeneratedInjector.
 */
public abstract class Hilt_TakeAwayFragment extends BaseFragment<FragmentTakeAwayBinding> {
  private boolean injected = false;

  Hilt_TakeAwayFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TakeAwayFragment_GeneratedInjector) this.generatedComponent()).injectTakeAwayFragment(UnsafeCasts.<TakeAwayFragment>unsafeCast(this));
    }
  }
}
