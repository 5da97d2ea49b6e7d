package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.nearby.NearByPlacesApiService;

import hq.d_2;

import ur.a_2;

/**
 * Builds a NearbyRepository from the strat service, the nearby-places service and network
 * utilities. Each get() call yields a new instance.
 */
public final class NearbyRepository_Factory implements d_2<NearbyRepository> {
  private final a_2<StratService> stratServiceProvider;

  /**
   * Named as a places-search source, this field holds a NearByPlacesApiService.
   */
  private final a_2<NearByPlacesApiService> placesSearchApiServiceProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  public NearbyRepository_Factory(a_2<StratService> stratServiceProvider,
      a_2<NearByPlacesApiService> placesSearchApiServiceProvider,
      a_2<NetworkUtils> networkUtilsProvider) {
    this.stratServiceProvider = stratServiceProvider;
    this.placesSearchApiServiceProvider = placesSearchApiServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public NearbyRepository get() {
    // The order is strat service, places service, network utilities. It must line up with the
    // NearbyRepository constructor, and each source is read on every call.
    return newInstance(stratServiceProvider.get(), placesSearchApiServiceProvider.get(), networkUtilsProvider.get());
  }

  public static NearbyRepository_Factory create(a_2<StratService> stratServiceProvider,
      a_2<NearByPlacesApiService> placesSearchApiServiceProvider,
      a_2<NetworkUtils> networkUtilsProvider) {
    return new NearbyRepository_Factory(stratServiceProvider, placesSearchApiServiceProvider, networkUtilsProvider);
  }

  public static NearbyRepository newInstance(StratService stratService,
      NearByPlacesApiService placesSearchApiService, NetworkUtils networkUtils) {
    return new NearbyRepository(stratService, placesSearchApiService, networkUtils);
  }
}
