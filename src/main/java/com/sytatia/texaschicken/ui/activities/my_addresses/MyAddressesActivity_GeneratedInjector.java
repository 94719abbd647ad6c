/*
 * Declares one method that performs member injection on a MyAddressesActivity.
 */
package com.sytatia.texaschicken.ui.activities.my_addresses;

public interface MyAddressesActivity_GeneratedInjector {
  void injectMyAddressesActivity(MyAddressesActivity myAddressesActivity);
}
