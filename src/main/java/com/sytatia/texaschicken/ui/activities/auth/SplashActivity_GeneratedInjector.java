/*
 * Declares one method that performs member injection on a SplashActivity.
 */
package com.sytatia.texaschicken.ui.activities.auth;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
