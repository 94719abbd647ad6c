/*
 * Supplies CartViewModel instances to Dagger. The factory holds four providers: the main
 * repository, the payment repository, a Context and the preference manager. Each get() pulls one
 * value from each and passes them to newInstance, which calls the CartViewModel constructor in
 * that same order, so the argument order here has to follow the constructor.
 */
package com.sytatia.texaschicken.data.viewmodel;

import android.content.Context;

import com.sytatia.texaschicken.data.di.MyPreferenceManger;
import com.sytatia.texaschicken.data.repository.PaymentRepository;
import com.sytatia.texaschicken.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<Repository> mainRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The Context comes from the graph like any other dependency; which Context is bound is decided
   * outside this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MyPreferenceManger> myPreferenceProvider;

  public CartViewModel_Factory(Provider<Repository> mainRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Context> contextProvider,
      Provider<MyPreferenceManger> myPreferenceProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.contextProvider = contextProvider;
    this.myPreferenceProvider = myPreferenceProvider;
  }

  /**
   * Calls all four providers on every call and returns a fresh CartViewModel, so scoping depends
   * only on the providers passed in.
   */
  @Override
  public CartViewModel get() {
    return newInstance(mainRepositoryProvider.get(), paymentRepositoryProvider.get(), contextProvider.get(), myPreferenceProvider.get());
  }

  /**
   * Same as the constructor; the providers are stored, not called.
   */
  public static CartViewModel_Factory create(Provider<Repository> mainRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<Context> contextProvider,
      Provider<MyPreferenceManger> myPreferenceProvider) {
    return new CartViewModel_Factory(mainRepositoryProvider, paymentRepositoryProvider, contextProvider, myPreferenceProvider);
  }

  /**
   * Builds from ready values without going through any provider, keeping the constructor's
   * argument order.
   */
  public static CartViewModel newInstance(Repository mainRepository,
      PaymentRepository paymentRepository, Context context, MyPreferenceManger myPreference) {
    return new CartViewModel(mainRepository, paymentRepository, context, myPreference);
  }
}
