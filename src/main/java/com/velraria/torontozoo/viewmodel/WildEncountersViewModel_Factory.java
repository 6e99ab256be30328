package com.velraria.torontozoo.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WildEncountersViewModel with a single repository dependency. create() wraps
 * the repository provider, and get() takes a repository from it and passes it to newInstance.
 * newInstance calls the view model's constructor, so each get() call builds a new view model
 * around whatever repository the provider returns.
 */
public final class WildEncountersViewModel_Factory implements Factory<WildEncountersViewModel> {
  private final Provider<WildEncounterToursRepository> wildEncounterToursRepositoryProvider;

  public WildEncountersViewModel_Factory(
      Provider<WildEncounterToursRepository> wildEncounterToursRepositoryProvider) {
    this.wildEncounterToursRepositoryProvider = wildEncounterToursRepositoryProvider;
  }

  @Override
  public WildEncountersViewModel get() {
    return newInstance(wildEncounterToursRepositoryProvider.get());
  }

  public static WildEncountersViewModel_Factory create(
      Provider<WildEncounterToursRepository> wildEncounterToursRepositoryProvider) {
    return new WildEncountersViewModel_Factory(wildEncounterToursRepositoryProvider);
  }

  public static WildEncountersViewModel newInstance(
      WildEncounterToursRepository wildEncounterToursRepository) {
    return new WildEncountersViewModel(wildEncounterToursRepository);
  }
}
