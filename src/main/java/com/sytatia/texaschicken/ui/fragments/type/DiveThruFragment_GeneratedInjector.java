/*
 * Interface that FragmentC implements to inject DiveThruFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.type;

public interface DiveThruFragment_GeneratedInjector {
  void injectDiveThruFragment(DiveThruFragment diveThruFragment);
}
