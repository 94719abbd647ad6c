/*
 * Declares one method that performs member injection on a SignupActivity.
 */
package com.sytatia.texaschicken.ui.activities.auth;

public interface SignupActivity_GeneratedInjector {
  void injectSignupActivity(SignupActivity signupActivity);
}
