/*
 * Builds WayFindingRepository objects from a provider of WayFindingRemoteSource and a provider of
 * the application Context, both held from construction. Each get call reads both providers at that
 * moment and hands the values to newInstance, which calls the repository constructor with the
 * remote source first. The static create method is an alternative to the constructor.
 */
package com.velraria.torontozoo.activity.wayfinding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WayFindingRepository_Factory implements Factory<WayFindingRepository> {
  private final Provider<WayFindingRemoteSource> remoteDataSourceProvider;

  private final Provider<Context> applicationContextProvider;

  public WayFindingRepository_Factory(Provider<WayFindingRemoteSource> remoteDataSourceProvider,
      Provider<Context> applicationContextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public WayFindingRepository get() {
    // A new repository is built on every call, and none is cached here.
    return newInstance(remoteDataSourceProvider.get(), applicationContextProvider.get());
  }

  public static WayFindingRepository_Factory create(
      Provider<WayFindingRemoteSource> remoteDataSourceProvider,
      Provider<Context> applicationContextProvider) {
    return new WayFindingRepository_Factory(remoteDataSourceProvider, applicationContextProvider);
  }

  public static WayFindingRepository newInstance(WayFindingRemoteSource remoteDataSource,
      Context applicationContext) {
    return new WayFindingRepository(remoteDataSource, applicationContext);
  }
}
