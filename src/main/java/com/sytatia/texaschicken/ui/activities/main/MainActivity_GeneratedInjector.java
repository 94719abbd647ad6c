/*
 * Declares one method that performs member injection on a MainActivity.
 */
package com.sytatia.texaschicken.ui.activities.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
