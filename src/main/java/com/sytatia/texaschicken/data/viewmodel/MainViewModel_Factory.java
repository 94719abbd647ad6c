/*
 * Supplies MainViewModel instances to Dagger. Each get() pulls a Repository and a
 * MyPreferenceManger from the stored providers and passes them to newInstance, which calls the
 * MainViewModel constructor with them in that order.
 */
package com.sytatia.texaschicken.data.viewmodel;

import com.sytatia.texaschicken.data.di.MyPreferenceManger;
import com.sytatia.texaschicken.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Repository> mainRepositoryProvider;

  private final Provider<MyPreferenceManger> myPreferenceProvider;

  public MainViewModel_Factory(Provider<Repository> mainRepositoryProvider,
      Provider<MyPreferenceManger> myPreferenceProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.myPreferenceProvider = myPreferenceProvider;
  }

  /**
   * Creates a new MainViewModel on every call; nothing is cached here.
   */
  @Override
  public MainViewModel get() {
    return newInstance(mainRepositoryProvider.get(), myPreferenceProvider.get());
  }

  /**
   * Same as the constructor; the providers are stored, not called.
   */
  public static MainViewModel_Factory create(Provider<Repository> mainRepositoryProvider,
      Provider<MyPreferenceManger> myPreferenceProvider) {
    return new MainViewModel_Factory(mainRepositoryProvider, myPreferenceProvider);
  }

  /**
   * Builds from ready values without going through any provider.
   */
  public static MainViewModel newInstance(Repository mainRepository,
      MyPreferenceManger myPreference) {
    return new MainViewModel(mainRepository, myPreference);
  }
}
