package com.velraria.torontozoo.activity.wayfinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key. create() always returns the one shared instance held
 * by InstanceHolder.
 */
public final class WayFindingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WayFindingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once with an exception if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(WayFindingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WayFindingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WayFindingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
