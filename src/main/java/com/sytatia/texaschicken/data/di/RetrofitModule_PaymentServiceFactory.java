/*
 * Hands Dagger the PaymentService built by RetrofitModule.INSTANCE. create() returns one shared
 * factory, and every get() calls the module method again.
 */
package com.sytatia.texaschicken.data.di;

import com.sytatia.texaschicken.data.services.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_PaymentServiceFactory implements Factory<PaymentService> {
  @Override
  public PaymentService get() {
    return paymentService();
  }

  public static RetrofitModule_PaymentServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentService paymentService() {
    // If the module yields null, this throws rather than returning it.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.paymentService());
  }

  /**
   * The JVM creates INSTANCE only when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final RetrofitModule_PaymentServiceFactory INSTANCE = new RetrofitModule_PaymentServiceFactory();
  }
}
