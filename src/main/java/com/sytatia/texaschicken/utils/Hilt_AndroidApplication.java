package com.sytatia.texaschicken.utils;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt class of AndroidApplication, in the form Hilt 2.49 generates for a HiltAndroidApp
 * application: it builds the singleton component (DaggerAndroidApplication_HiltComponents_SingletonC,
 * which dagger-compiler generates from AndroidApplication_HiltComponents) on first use and injects
 * the application before its onCreate runs.
 */
public abstract class Hilt_AndroidApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAndroidApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AndroidApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // AndroidApplication extends Hilt_AndroidApplication
      ((AndroidApplication_GeneratedInjector) generatedComponent()).injectAndroidApplication(UnsafeCasts.<AndroidApplication>unsafeCast(this));
    }
  }
}
