/*
 * Interface that FragmentC implements to inject PrivacyFormFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.main.privacy_form;

public interface PrivacyFormFragment_GeneratedInjector {
  void injectPrivacyFormFragment(PrivacyFormFragment privacyFormFragment);
}
