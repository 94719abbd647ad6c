/*
 * Declares one method that performs member injection on a LoginActivity.
 */
package com.sytatia.texaschicken.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
