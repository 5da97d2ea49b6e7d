/*
 * Sets four dependencies on a LocationsRepository that already exists. Each field keeps a
 * Provider. injectMembers asks each provider for a value once per call, in a fixed order, and
 * hands the value to a public static setter that assigns the matching field. The static create
 * factory builds the injector, and the setters can also be called alone to set a single field.
 */
package com.talrinia.locations;

import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.dao.RecentCitiesDao;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the members of LocationsRepository that its constructor leaves unset.
 */
public final class LocationsRepository_MembersInjector implements MembersInjector<LocationsRepository> {
  /**
   * The four providers are stored as given and are not read until injectMembers runs.
   */
  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<RecentCitiesDao> recentCitiesDaoProvider;

  public LocationsRepository_MembersInjector(Provider<TobleroneService> tobleroneServiceProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<RecentCitiesDao> recentCitiesDaoProvider) {
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.recentCitiesDaoProvider = recentCitiesDaoProvider;
  }

  public static MembersInjector<LocationsRepository> create(
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<RecentCitiesDao> recentCitiesDaoProvider) {
    // Equivalent to calling the constructor; it gives callers a factory that returns the
    // MembersInjector interface type.
    return new LocationsRepository_MembersInjector(tobleroneServiceProvider, algoliaManagerProvider, networkUtilsProvider, recentCitiesDaoProvider);
  }

  @Override
  public void injectMembers(LocationsRepository instance) {
    // get() is called on every injection, so whether two repositories share a value depends on
    // each provider's scope. The fields are set in this order: service, manager, network utils,
    // DAO.
    injectTobleroneService(instance, tobleroneServiceProvider.get());
    injectAlgoliaManager(instance, algoliaManagerProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectRecentCitiesDao(instance, recentCitiesDaoProvider.get());
  }

  public static void injectTobleroneService(LocationsRepository instance, TobleroneService tobleroneService) {
    // The setter writes the field directly, so LocationsRepository's fields must be visible within
    // this package.
    instance.tobleroneService = tobleroneService;
  }

  public static void injectAlgoliaManager(LocationsRepository instance, AlgoliaManagerBase algoliaManager) {
    instance.algoliaManager = algoliaManager;
  }

  public static void injectNetworkUtils(LocationsRepository instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectRecentCitiesDao(LocationsRepository instance, RecentCitiesDao recentCitiesDao) {
    instance.recentCitiesDao = recentCitiesDao;
  }
}
