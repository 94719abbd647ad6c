/*
 * Interface that FragmentC implements to inject OrderHistoryFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.main.order_history;

public interface OrderHistoryFragment_GeneratedInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
