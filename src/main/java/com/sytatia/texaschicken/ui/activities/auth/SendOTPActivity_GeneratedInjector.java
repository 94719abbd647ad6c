/*
 * Declares one method that performs member injection on a SendOTPActivity.
 */
package com.sytatia.texaschicken.ui.activities.auth;

public interface SendOTPActivity_GeneratedInjector {
  void injectSendOTPActivity(SendOTPActivity sendOTPActivity);
}
