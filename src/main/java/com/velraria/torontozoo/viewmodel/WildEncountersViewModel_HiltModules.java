/*
 * Hilt modules that register WildEncountersViewModel: BindsModule puts the view model into the
 * Hilt ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * the Hilt key set.
 */
package com.velraria.torontozoo.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WildEncountersViewModel_HiltModules {
  private WildEncountersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.velraria.torontozoo.viewmodel.WildEncountersViewModel")
    public abstract ViewModel binds(WildEncountersViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same string as the map key in BindsModule, so both bindings name one view
      // model.
      return "com.velraria.torontozoo.viewmodel.WildEncountersViewModel";
    }
  }
}
