package com.velraria.torontozoo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WildEncountersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WildEncountersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance is created lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null.
    return Preconditions.checkNotNullFromProvides(WildEncountersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WildEncountersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WildEncountersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
