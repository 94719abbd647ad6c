/*
 * Interface that FragmentC implements to inject HistoryFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.main.rewards_copons.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
