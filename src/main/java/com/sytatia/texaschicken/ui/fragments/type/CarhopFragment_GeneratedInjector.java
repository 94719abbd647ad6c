/*
 * Interface that FragmentC implements to inject CarhopFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.type;

public interface CarhopFragment_GeneratedInjector {
  void injectCarhopFragment(CarhopFragment carhopFragment);
}
