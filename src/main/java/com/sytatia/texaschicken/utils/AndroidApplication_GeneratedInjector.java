/*
 * Interface that SingletonC implements to inject AndroidApplication's members.
 */
package com.sytatia.texaschicken.utils;

public interface AndroidApplication_GeneratedInjector {
  void injectAndroidApplication(AndroidApplication androidApplication);
}
