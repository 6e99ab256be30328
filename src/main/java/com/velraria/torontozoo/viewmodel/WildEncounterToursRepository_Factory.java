/*
 * Dagger factory for WildEncounterToursRepository that holds a provider for the application
 * Context and one for the IO CoroutineDispatcher. create() wraps the two providers in a factory.
 * get() pulls a current value from each provider and hands both to newInstance. newInstance calls
 * the constructor directly with values already in hand, so each get() call returns a new
 * repository.
 */
package com.velraria.torontozoo.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WildEncounterToursRepository_Factory implements Factory<WildEncounterToursRepository> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WildEncounterToursRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WildEncounterToursRepository get() {
    // Providers are read only here, at request time, so their values are not captured when the
    // factory is built.
    return newInstance(applicationContextProvider.get(), ioDispatcherProvider.get());
  }

  public static WildEncounterToursRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WildEncounterToursRepository_Factory(applicationContextProvider, ioDispatcherProvider);
  }

  public static WildEncounterToursRepository newInstance(Context applicationContext,
      CoroutineDispatcher ioDispatcher) {
    return new WildEncounterToursRepository(applicationContext, ioDispatcher);
  }
}
