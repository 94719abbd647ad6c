/*
 * Supplies Dagger with the ApiService made by RetrofitModule.INSTANCE through one shared factory
 * object. Both get() and the static apiService() go through the same module call.
 */
package com.sytatia.texaschicken.data.di;

import com.sytatia.texaschicken.data.services.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ApiServiceFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    return apiService();
  }

  public static RetrofitModule_ApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiService apiService() {
    // If the module method returns null, this check throws instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.apiService());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ApiServiceFactory INSTANCE = new RetrofitModule_ApiServiceFactory();
  }
}
