/*
 * Builds NotificationViewModel instances for Dagger. get() resolves a Repository from the stored
 * Provider each time and hands it to newInstance, so repeated get() calls produce distinct view
 * models.
 */
package com.sytatia.texaschicken.ui.fragments.main.notifications;

import com.sytatia.texaschicken.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<Repository> mainRepositoryProvider;

  public NotificationViewModel_Factory(Provider<Repository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  /**
   * Only stores the provider, so the Repository is not resolved until get() runs.
   */
  public static NotificationViewModel_Factory create(Provider<Repository> mainRepositoryProvider) {
    return new NotificationViewModel_Factory(mainRepositoryProvider);
  }

  public static NotificationViewModel newInstance(Repository mainRepository) {
    return new NotificationViewModel(mainRepository);
  }
}
