/*
 * Registers WayFindingViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into the view model map keyed by that string, and
 * KeyModule adds the same string to the key set.
 */
package com.velraria.torontozoo.activity.wayfinding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WayFindingViewModel_HiltModules {
  private WayFindingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel")
    public abstract ViewModel binds(WayFindingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey in BindsModule exactly for the two entries to pair up.
      return "com.velraria.torontozoo.activity.wayfinding.WayFindingViewModel";
    }
  }
}
