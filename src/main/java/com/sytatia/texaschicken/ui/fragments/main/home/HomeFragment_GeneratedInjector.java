/*
 * Declares one method that performs member injection on a HomeFragment.
 */
package com.sytatia.texaschicken.ui.fragments.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
