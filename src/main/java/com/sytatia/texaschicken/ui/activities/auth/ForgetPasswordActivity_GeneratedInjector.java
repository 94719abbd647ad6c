/*
 * Declares one method that performs member injection on a ForgetPasswordActivity.
 */
package com.sytatia.texaschicken.ui.activities.auth;

public interface ForgetPasswordActivity_GeneratedInjector {
  void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity);
}
