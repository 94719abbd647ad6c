/*
 * Declares one method that performs member injection on a CartActivity.
 */
package com.sytatia.texaschicken.ui.activities.cart;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
