/*
 * Builds HomeViewModel instances for Dagger. get() pulls a Repository from the stored Provider on
 * every call and passes it to newInstance, so each get() yields a separate view model.
 */
package com.sytatia.texaschicken.ui.fragments.main.home;

import com.sytatia.texaschicken.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Repository> mainRepositoryProvider;

  public HomeViewModel_Factory(Provider<Repository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it, which keeps the Repository lookup lazy until get().
   */
  public static HomeViewModel_Factory create(Provider<Repository> mainRepositoryProvider) {
    return new HomeViewModel_Factory(mainRepositoryProvider);
  }

  public static HomeViewModel newInstance(Repository mainRepository) {
    return new HomeViewModel(mainRepository);
  }
}
