/*
 * Interface that FragmentC implements to inject DeliveryTypeFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.type.delivery;

public interface DeliveryTypeFragment_GeneratedInjector {
  void injectDeliveryTypeFragment(DeliveryTypeFragment deliveryTypeFragment);
}
