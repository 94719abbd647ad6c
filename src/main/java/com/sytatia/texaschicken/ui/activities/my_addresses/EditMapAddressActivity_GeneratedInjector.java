/*
 * Declares one method that performs member injection on an EditMapAddressActivity.
 */
package com.sytatia.texaschicken.ui.activities.my_addresses;

public interface EditMapAddressActivity_GeneratedInjector {
  void injectEditMapAddressActivity(EditMapAddressActivity editMapAddressActivity);
}
