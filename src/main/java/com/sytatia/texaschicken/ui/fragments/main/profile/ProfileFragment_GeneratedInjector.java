/*
 * Interface that FragmentC implements to inject ProfileFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.main.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
