/*
 * Builds MyPreferenceManger objects for Dagger from an injected Context provider. Each get() asks
 * the provider for a Context and passes it to newInstance, so every call yields a fresh manager
 * rather than a cached one.
 */
package com.sytatia.texaschicken.data.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPreferenceManger_Factory implements Factory<MyPreferenceManger> {
  private final Provider<Context> contextProvider;

  public MyPreferenceManger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyPreferenceManger get() {
    return newInstance(contextProvider.get());
  }

  public static MyPreferenceManger_Factory create(Provider<Context> contextProvider) {
    return new MyPreferenceManger_Factory(contextProvider);
  }

  public static MyPreferenceManger newInstance(Context context) {
    return new MyPreferenceManger(context);
  }
}
