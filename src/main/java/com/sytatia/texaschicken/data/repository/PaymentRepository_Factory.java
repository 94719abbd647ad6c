/*
 * Creates PaymentRepository objects for Dagger. Each get() pulls a PaymentService from the stored
 * provider and hands it to newInstance, so every call builds a new repository, while newInstance
 * also lets callers pass a service directly.
 */
package com.sytatia.texaschicken.data.repository;

import com.sytatia.texaschicken.data.services.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<PaymentService> paymentServiceProvider;

  /**
   * The provider is stored but not resolved, so no PaymentService is requested until get() runs.
   */
  public PaymentRepository_Factory(Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(paymentServiceProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<PaymentService> paymentServiceProvider) {
    return new PaymentRepository_Factory(paymentServiceProvider);
  }

  public static PaymentRepository newInstance(PaymentService paymentService) {
    return new PaymentRepository(paymentService);
  }
}
