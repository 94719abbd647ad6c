/*
 * Supplies AuthViewModel instances to Dagger. The factory holds providers for Repository and
 * MyPreferenceManger, and each get() asks both for a value and hands the values to newInstance,
 * which calls the constructor in the same order.
 */
package com.sytatia.texaschicken.data.viewmodel;

import com.sytatia.texaschicken.data.di.MyPreferenceManger;
import com.sytatia.texaschicken.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<Repository> mainRepositoryProvider;

  private final Provider<MyPreferenceManger> myPreferenceProvider;

  public AuthViewModel_Factory(Provider<Repository> mainRepositoryProvider,
      Provider<MyPreferenceManger> myPreferenceProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.myPreferenceProvider = myPreferenceProvider;
  }

  /**
   * Creates a new AuthViewModel on every call; nothing is cached here.
   */
  @Override
  public AuthViewModel get() {
    return newInstance(mainRepositoryProvider.get(), myPreferenceProvider.get());
  }

  /**
   * Same as the constructor; the providers are stored, not called.
   */
  public static AuthViewModel_Factory create(Provider<Repository> mainRepositoryProvider,
      Provider<MyPreferenceManger> myPreferenceProvider) {
    return new AuthViewModel_Factory(mainRepositoryProvider, myPreferenceProvider);
  }

  /**
   * Builds from ready values without going through any provider.
   */
  public static AuthViewModel newInstance(Repository mainRepository,
      MyPreferenceManger myPreference) {
    return new AuthViewModel(mainRepository, myPreference);
  }
}
