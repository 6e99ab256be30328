/*
 * Builds WayFindingViewModel objects from providers of an application Context, a
 * WayFindingRepository and a WayFindingFavouriteDao. The providers are kept from construction and
 * resolved only when get runs. Their values are then passed in that order to newInstance, which
 * calls the view model's constructor. The static create method gives the same factory as the
 * constructor.
 */
package com.velraria.torontozoo.activity.wayfinding;

import android.content.Context;

import com.velraria.torontozoo.database.daos.WayFindingFavouriteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WayFindingViewModel_Factory implements Factory<WayFindingViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<WayFindingRepository> wayFindingRepositoryProvider;

  private final Provider<WayFindingFavouriteDao> wayFindingFavouriteDaoProvider;

  public WayFindingViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<WayFindingRepository> wayFindingRepositoryProvider,
      Provider<WayFindingFavouriteDao> wayFindingFavouriteDaoProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.wayFindingRepositoryProvider = wayFindingRepositoryProvider;
    this.wayFindingFavouriteDaoProvider = wayFindingFavouriteDaoProvider;
  }

  @Override
  public WayFindingViewModel get() {
    // No view model is cached here; each call reads all three providers and constructs a new one,
    // leaving its lifetime to the caller.
    return newInstance(applicationContextProvider.get(), wayFindingRepositoryProvider.get(), wayFindingFavouriteDaoProvider.get());
  }

  public static WayFindingViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<WayFindingRepository> wayFindingRepositoryProvider,
      Provider<WayFindingFavouriteDao> wayFindingFavouriteDaoProvider) {
    return new WayFindingViewModel_Factory(applicationContextProvider, wayFindingRepositoryProvider, wayFindingFavouriteDaoProvider);
  }

  public static WayFindingViewModel newInstance(Context applicationContext,
      WayFindingRepository wayFindingRepository, WayFindingFavouriteDao wayFindingFavouriteDao) {
    return new WayFindingViewModel(applicationContext, wayFindingRepository, wayFindingFavouriteDao);
  }
}
