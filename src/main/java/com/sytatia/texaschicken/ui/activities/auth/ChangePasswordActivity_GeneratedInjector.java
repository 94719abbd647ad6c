/*
 * Declares one method that performs member injection on a ChangePasswordActivity.
 */
package com.sytatia.texaschicken.ui.activities.auth;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
