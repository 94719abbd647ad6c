/*
 * Interface that FragmentC implements to inject RewardsFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.main.rewards_copons;

public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
