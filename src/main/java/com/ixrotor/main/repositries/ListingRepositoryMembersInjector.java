/*
 * Sets the three dependency fields of an already constructed CommuteLocationRepository.
 * injectMembers asks each held provider once and passes the value to a static setter.
 * ListingRepositoryFactory.get() calls the same static setters directly, so both paths assign the
 * fields in the same order: geoapify, strat, then network utilities. The setters write the fields
 * directly, which needs those fields to be visible from this package.
 */
package com.ixrotor.main.repositries;

import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.geoapify.GeoapifyService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListingRepositoryMembersInjector implements dagger.MembersInjector<CommuteLocationRepository> {
  private final javax.inject.Provider<GeoapifyService> geoapifyServiceProvider;

  private final javax.inject.Provider<StratService> stratServiceProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  public ListingRepositoryMembersInjector(javax.inject.Provider<GeoapifyService> geoapifyServiceProvider,
      javax.inject.Provider<StratService> stratServiceProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
    this.geoapifyServiceProvider = geoapifyServiceProvider;
    this.stratServiceProvider = stratServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static dagger.MembersInjector<CommuteLocationRepository> create(
      javax.inject.Provider<GeoapifyService> geoapifyServiceProvider,
      javax.inject.Provider<StratService> stratServiceProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
    return new ListingRepositoryMembersInjector(geoapifyServiceProvider, stratServiceProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(CommuteLocationRepository instance) {
    injectGeoapifyService(instance, geoapifyServiceProvider.get());
    injectStratService(instance, stratServiceProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  // A plain assignment with no null check, so a null from a provider ends up in the field as is.
  public static void injectGeoapifyService(CommuteLocationRepository instance,
      GeoapifyService geoapifyService) {
    instance.geoapifyService = geoapifyService;
  }

  public static void injectStratService(CommuteLocationRepository instance,
      StratService stratService) {
    instance.stratService = stratService;
  }

  public static void injectNetworkUtils(CommuteLocationRepository instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
