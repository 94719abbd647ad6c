/*
 * Declares one method that performs member injection on a CheckOutActivity.
 */
package com.sytatia.texaschicken.ui.activities.cart;

public interface CheckOutActivity_GeneratedInjector {
  void injectCheckOutActivity(CheckOutActivity checkOutActivity);
}
