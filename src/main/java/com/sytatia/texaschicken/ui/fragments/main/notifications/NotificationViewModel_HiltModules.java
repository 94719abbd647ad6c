/*
 * Registers NotificationViewModel with Hilt's view-model lookup. BindsModule places the class into
 * a ViewModel map under its fully qualified name, and KeyModule contributes the same name to the
 * key set.
 */
package com.sytatia.texaschicken.ui.fragments.main.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sytatia.texaschicken.ui.fragments.main.notifications.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must match the StringKey on binds exactly, or the key set would name an entry
      // the map does not hold.
      return "com.sytatia.texaschicken.ui.fragments.main.notifications.NotificationViewModel";
    }
  }
}
