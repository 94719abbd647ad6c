/*
 * Interface that FragmentC implements to inject DineInFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.type;

public interface DineInFragment_GeneratedInjector {
  void injectDineInFragment(DineInFragment dineInFragment);
}
