/*
 * Declares one method that performs member injection on a ContactUsFragment.
 */
package com.sytatia.texaschicken.ui.fragments.main.contact_us;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
