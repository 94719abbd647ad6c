/*
 * Interface that FragmentC implements to inject TakeAwayFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.type;

public interface TakeAwayFragment_GeneratedInjector {
  void injectTakeAwayFragment(TakeAwayFragment takeAwayFragment);
}
