/*
 * Registers MainViewModel with Hilt's ViewModel support. BindsModule puts it into the ViewModel
 * map keyed by its fully qualified class name, and KeyModule contributes that same name to the key
 * set, so the two strings must stay identical.
 */
package com.sytatia.texaschicken.data.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules {
  // Not instantiable; only the nested modules are used.
  private MainViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.sytatia.texaschicken.data.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sytatia.texaschicken.data.viewmodel.MainViewModel";
    }
  }
}
