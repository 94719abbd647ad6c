/*
 * Interface that FragmentC implements to inject MyAddressesFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.type;

public interface MyAddressesFragment_GeneratedInjector {
  void injectMyAddressesFragment(MyAddressesFragment myAddressesFragment);
}
