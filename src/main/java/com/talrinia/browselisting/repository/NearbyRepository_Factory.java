/*
 * Supplies NearbyRepository instances from three providers: StratService, NearByPlacesApiService
 * and NetworkUtils. The providers are stored on construction and read only when get runs.
 * newInstance performs the actual construction and can be called directly with ready dependencies.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.nearby.NearByPlacesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyRepository_Factory implements Factory<NearbyRepository> {
  private final Provider<StratService> stratServiceProvider;

  /**
   * The field is called placesSearchApiServiceProvider but carries a NearByPlacesApiService
   * provider, and the repository receives it as its second argument.
   */
  private final Provider<NearByPlacesApiService> placesSearchApiServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public NearbyRepository_Factory(Provider<StratService> stratServiceProvider,
      Provider<NearByPlacesApiService> placesSearchApiServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.stratServiceProvider = stratServiceProvider;
    this.placesSearchApiServiceProvider = placesSearchApiServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public NearbyRepository get() {
    // Reads the three providers in this order on every call and builds a repository from the
    // results.
    return newInstance(stratServiceProvider.get(), placesSearchApiServiceProvider.get(), networkUtilsProvider.get());
  }

  public static NearbyRepository_Factory create(Provider<StratService> stratServiceProvider,
      Provider<NearByPlacesApiService> placesSearchApiServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new NearbyRepository_Factory(stratServiceProvider, placesSearchApiServiceProvider, networkUtilsProvider);
  }

  public static NearbyRepository newInstance(StratService stratService,
      NearByPlacesApiService placesSearchApiService, NetworkUtils networkUtils) {
    // The argument order must follow the NearbyRepository constructor: service, places API, then
    // network helper.
    return new NearbyRepository(stratService, placesSearchApiService, networkUtils);
  }
}
