/*
 * Builds CommuteLocationRepository objects for Dagger by calling its no-argument constructor and
 * then setting three fields: the geoapify service, the strat service and the network utilities. It
 * sets them through the static setters of ListingRepositoryMembersInjector. Each get() asks all
 * three held providers for a value and returns a new repository.
 */
package com.ixrotor.main.repositries;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.geoapify.GeoapifyService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingRepositoryFactory implements dagger.internal.Factory<CommuteLocationRepository> {
  private final javax.inject.Provider<GeoapifyService> geoapifyServiceProvider;

  private final javax.inject.Provider<StratService> stratServiceProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  public ListingRepositoryFactory(javax.inject.Provider<GeoapifyService> geoapifyServiceProvider,
      javax.inject.Provider<StratService> stratServiceProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
    this.geoapifyServiceProvider = geoapifyServiceProvider;
    this.stratServiceProvider = stratServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public CommuteLocationRepository get() {
    // The constructor takes no arguments, so the repository starts with all three fields unset and
    // is only usable after the three inject calls below.
    CommuteLocationRepository instance = newInstance();
    ListingRepositoryMembersInjector.injectGeoapifyService(instance, geoapifyServiceProvider.get());
    ListingRepositoryMembersInjector.injectStratService(instance, stratServiceProvider.get());
    ListingRepositoryMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    return instance;
  }

  public static ListingRepositoryFactory create(javax.inject.Provider<GeoapifyService> geoapifyServiceProvider,
      javax.inject.Provider<StratService> stratServiceProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
    return new ListingRepositoryFactory(geoapifyServiceProvider, stratServiceProvider, networkUtilsProvider);
  }

  // Returns a bare repository with none of the three fields set; a caller using it directly must
  // set them, as get() does.
  public static CommuteLocationRepository newInstance() {
    return new CommuteLocationRepository();
  }
}
