/*
 * Supplies FavouritesRepository instances from four providers: the favourites DAO, network helper,
 * StratService and preference handler. The constructor and create store the providers without
 * touching them. get resolves all four in field order on each call and delegates to newInstance,
 * the sole constructor call site. The ListingRepository factory in this package takes a
 * FavouritesRepository provider, so this type is also a dependency there.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The DAO provider is listed first because FavouritesRepository takes the DAO as its first
 * constructor argument.
 */
public final class FavouritesRepository_Factory implements Factory<FavouritesRepository> {
  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<StratService> stratServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public FavouritesRepository_Factory(Provider<FavouritesDao> favouritesDaoProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<StratService> stratServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.stratServiceProvider = stratServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public FavouritesRepository get() {
    // Dependencies are fetched per call, so each result's sharing of the DAO or service follows
    // the providers' bindings.
    return newInstance(favouritesDaoProvider.get(), networkUtilsProvider.get(), stratServiceProvider.get(), preferenceHandlerProvider.get());
  }

  public static FavouritesRepository_Factory create(
      Provider<FavouritesDao> favouritesDaoProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<StratService> stratServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new FavouritesRepository_Factory(favouritesDaoProvider, networkUtilsProvider, stratServiceProvider, preferenceHandlerProvider);
  }

  public static FavouritesRepository newInstance(FavouritesDao favouritesDao,
      NetworkUtils networkUtils, StratService stratService, PreferenceHandler preferenceHandler) {
    // Callers with ready-made dependencies can build here without any provider.
    return new FavouritesRepository(favouritesDao, networkUtils, stratService, preferenceHandler);
  }
}
