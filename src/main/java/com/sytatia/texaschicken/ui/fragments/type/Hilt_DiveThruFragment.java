package com.sytatia.texaschicken.ui.fragments.type;

import com.sytatia.texaschicken.databinding.FragmentDiveThruBinding;
import com.sytatia.texaschicken.ui.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of DiveThruFragment, in the form Hilt 2.49 generates for an AndroidEntryPoint
 * fragment: it extends BaseFragment<FragmentDiveThruBinding>. The component manager and Hilt's
 * default view-model factory are in ui.base.BindingFragment, shared by every screen; this class
 * adds the injection through DiveThruFragment_GeneratedInjector.
 */
public abstract class Hilt_DiveThruFragment extends BaseFragment<FragmentDiveThruBinding> {
  private boolean injected = false;

  Hilt_DiveThruFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DiveThruFragment_GeneratedInjector) this.generatedComponent()).injectDiveThruFragment(UnsafeCasts.<DiveThruFragment>unsafeCast(this));
    }
  }
}
