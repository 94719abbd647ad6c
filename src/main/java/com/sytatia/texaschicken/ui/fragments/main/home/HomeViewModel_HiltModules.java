/*
 * Registers HomeViewModel with Hilt's view-model lookup. BindsModule puts the class into a
 * ViewModel map keyed by its fully qualified name, and KeyModule adds that same name to the key
 * set.
 */
package com.sytatia.texaschicken.ui.fragments.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sytatia.texaschicken.ui.fragments.main.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must stay identical to the StringKey above, or the key set and the map no
      // longer refer to the same entry.
      return "com.sytatia.texaschicken.ui.fragments.main.home.HomeViewModel";
    }
  }
}
