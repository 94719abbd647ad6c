package com.sytatia.texaschicken.data.repository;

import com.sytatia.texaschicken.data.services.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  /**
   * Despite its name, this supplies PaymentService, not ApiService.
   */
  private final Provider<PaymentService> apiServiceProvider;

  public PaymentRepository_Factory(Provider<PaymentService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    // Asks the provider on every call, so each get() yields a new PaymentRepository unless the
    // provider reuses its service.
    return newInstance(apiServiceProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<PaymentService> apiServiceProvider) {
    return new PaymentRepository_Factory(apiServiceProvider);
  }

  public static PaymentRepository newInstance(PaymentService apiService) {
    return new PaymentRepository(apiService);
  }
}
