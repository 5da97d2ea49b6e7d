/*
 * Injects the five post-construction dependencies of an existing LocationsRepository2. Four go
 * through the static setters of com.talrinia.locations.LocationsRepository_MembersInjector, and
 * the fifth, algoliaMnager, goes through the setter defined here. The two constructor
 * dependencies, the recent-locations DAO and the search data source, are not handled here. This
 * injector therefore only completes a repository that was already constructed with them.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository_MembersInjector;
import com.talrinia.locations.TobleroneService;
import com.talrinia.locations.dao.RecentCitiesDao;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationsRepositoryMembersInjector implements MembersInjector<LocationsRepository2> {
  private final Provider<RecentCitiesDao> recentCitiesDaoProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  /**
   * Kept apart from algoliaManagerProvider: this one is for the AlgoliaPropertyManager field and
   * is never passed to the com.talrinia.locations injector.
   */
  private final Provider<AlgoliaPropertyManager> algoliaMnagerProvider;

  public LocationsRepositoryMembersInjector(Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<AlgoliaPropertyManager> algoliaMnagerProvider) {
    this.recentCitiesDaoProvider = recentCitiesDaoProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.algoliaMnagerProvider = algoliaMnagerProvider;
  }

  public static MembersInjector<LocationsRepository2> create(
      Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<AlgoliaPropertyManager> algoliaMnagerProvider) {
    return new LocationsRepositoryMembersInjector(recentCitiesDaoProvider, algoliaManagerProvider, networkUtilsProvider, tobleroneServiceProvider, algoliaMnagerProvider);
  }

  @Override
  public void injectMembers(LocationsRepository2 instance) {
    LocationsRepository_MembersInjector.injectRecentCitiesDao(instance, recentCitiesDaoProvider.get());
    LocationsRepository_MembersInjector.injectAlgoliaManager(instance, algoliaManagerProvider.get());
    LocationsRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    LocationsRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    injectAlgoliaMnager(instance, algoliaMnagerProvider.get());
  }

  /**
   * Writes the field directly, so algoliaMnager on LocationsRepository2 must be reachable from
   * this package. LocationsRepositoryFactory also calls this method.
   */
  public static void injectAlgoliaMnager(LocationsRepository2 instance,
      AlgoliaPropertyManager algoliaMnager) {
    instance.algoliaMnager = algoliaMnager;
  }
}
