/*
 * Declares one method that performs member injection on an OTPVerificationActivity.
 */
package com.sytatia.texaschicken.ui.activities.auth;

public interface OTPVerificationActivity_GeneratedInjector {
  void injectOTPVerificationActivity(OTPVerificationActivity oTPVerificationActivity);
}
