/*
 * Builds WayFindingRemoteSource objects for the dependency graph from three providers: an
 * application Context, a GoogleDirectionsApiService and a CoroutineDispatcher. The providers are
 * stored at construction and read only when get runs. Each get call asks every provider for a
 * value and passes the three, in that order, to newInstance, which calls the constructor. The
 * static create method and the public constructor both give the same factory, and newInstance can
 * also be called directly with values already in hand.
 */
package com.velraria.torontozoo.activity.wayfinding;

import android.content.Context;

import com.velraria.torontozoo.network.network.GoogleDirectionsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WayFindingRemoteSource_Factory implements Factory<WayFindingRemoteSource> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WayFindingRemoteSource_Factory(Provider<Context> applicationContextProvider,
      Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.googleDirectionsApiServiceProvider = googleDirectionsApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WayFindingRemoteSource get() {
    // Every provider is asked again on each call, so whether instances are shared depends on the
    // providers passed in, not on this factory.
    return newInstance(applicationContextProvider.get(), googleDirectionsApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static WayFindingRemoteSource_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<GoogleDirectionsApiService> googleDirectionsApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WayFindingRemoteSource_Factory(applicationContextProvider, googleDirectionsApiServiceProvider, ioDispatcherProvider);
  }

  public static WayFindingRemoteSource newInstance(Context applicationContext,
      GoogleDirectionsApiService googleDirectionsApiService, CoroutineDispatcher ioDispatcher) {
    return new WayFindingRemoteSource(applicationContext, googleDirectionsApiService, ioDispatcher);
  }
}
