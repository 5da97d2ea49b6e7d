package com.ixrotor.main.repositries;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.geoapify.GeoapifyService;

/**
 * Produces a CommuteLocationRepository. It is built with no arguments, then its three services are
 * set through ListingRepositoryMembersInjector.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingRepositoryFactory implements hq.d_2<CommuteLocationRepository> {
  private final ur.a_2<GeoapifyService> geoapifyServiceProvider;

  private final ur.a_2<StratService> stratServiceProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  public ListingRepositoryFactory(ur.a_2<GeoapifyService> geoapifyServiceProvider,
      ur.a_2<StratService> stratServiceProvider, ur.a_2<NetworkUtils> networkUtilsProvider) {
    this.geoapifyServiceProvider = geoapifyServiceProvider;
    this.stratServiceProvider = stratServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public CommuteLocationRepository get() {
    // Every call builds a fresh instance and asks each provider again. Fields are set in the order
    // geoapify, strat, network.
    CommuteLocationRepository instance = newInstance();
    ListingRepositoryMembersInjector.injectGeoapifyService(instance, geoapifyServiceProvider.get());
    ListingRepositoryMembersInjector.injectStratService(instance, stratServiceProvider.get());
    ListingRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    return instance;
  }

  public static ListingRepositoryFactory create(ur.a_2<GeoapifyService> geoapifyServiceProvider,
      ur.a_2<StratService> stratServiceProvider, ur.a_2<NetworkUtils> networkUtilsProvider) {
    return new ListingRepositoryFactory(geoapifyServiceProvider, stratServiceProvider, networkUtilsProvider);
  }

  // Returns an instance whose services are not yet set.
  public static CommuteLocationRepository newInstance() {
    return new CommuteLocationRepository();
  }
}
