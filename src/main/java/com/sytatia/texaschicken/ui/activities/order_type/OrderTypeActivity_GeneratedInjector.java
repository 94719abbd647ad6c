/*
 * Declares one method that performs member injection on an OrderTypeActivity.
 */
package com.sytatia.texaschicken.ui.activities.order_type;

public interface OrderTypeActivity_GeneratedInjector {
  void injectOrderTypeActivity(OrderTypeActivity orderTypeActivity);
}
