/*
 * Builds a LocationsRepository2 in three steps. First, the constructor takes the recent-locations
 * DAO and the search data source. Next, four more fields are set through the static setters of
 * com.talrinia.locations.LocationsRepository_MembersInjector. Last, the algoliaMnager field is set
 * through this package's LocationsRepositoryMembersInjector. All seven providers are read once per
 * get() call. The LocationsRepository2 constructor cannot use the fields set after construction,
 * and any dependency change must be kept in step with LocationsRepositoryMembersInjector, which
 * repeats the last five steps.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository_MembersInjector;
import com.talrinia.locations.TobleroneService;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.networking.elastic_search.ElasticSearchLocationsDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationsRepositoryFactory implements Factory<LocationsRepository2> {
  private final Provider<RecentLocationsDao> recentLocationsDaoProvider;

  private final Provider<ElasticSearchLocationsDataSource> elasticSearchLocationSourceProvider;

  private final Provider<RecentCitiesDao> recentCitiesDaoProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  /**
   * This is not the same dependency as algoliaManagerProvider. This one supplies an
   * AlgoliaPropertyManager for the algoliaMnager field, and that one supplies an
   * AlgoliaManagerBase through the com.talrinia.locations injector.
   */
  private final Provider<AlgoliaPropertyManager> algoliaMnagerProvider;

  /**
   * Parameter order matches the field order; the two algolia providers come in as separate
   * arguments with different types.
   */
  public LocationsRepositoryFactory(Provider<RecentLocationsDao> recentLocationsDaoProvider,
      Provider<ElasticSearchLocationsDataSource> elasticSearchLocationSourceProvider,
      Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<AlgoliaPropertyManager> algoliaMnagerProvider) {
    this.recentLocationsDaoProvider = recentLocationsDaoProvider;
    this.elasticSearchLocationSourceProvider = elasticSearchLocationSourceProvider;
    this.recentCitiesDaoProvider = recentCitiesDaoProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.algoliaMnagerProvider = algoliaMnagerProvider;
  }

  @Override
  public LocationsRepository2 get() {
    // Java evaluates arguments left to right, so the DAO provider is read before the data source
    // provider, and both are read before any of the injected providers.
    LocationsRepository2 instance = newInstance(recentLocationsDaoProvider.get(), elasticSearchLocationSourceProvider.get());
    // These four use the injector from com.talrinia.locations, so LocationsRepository2 must stay
    // acceptable as that injector's instance argument.
    LocationsRepository_MembersInjector.injectRecentCitiesDao(instance, recentCitiesDaoProvider.get());
    LocationsRepository_MembersInjector.injectAlgoliaManager(instance, algoliaManagerProvider.get());
    LocationsRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    // This TobleroneService is com.talrinia.locations.TobleroneService. It is a different type from
    // the one UserPackagesRepository and UserRepository take.
    LocationsRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    // Runs after the four external setters, so this field is the last one written before the
    // instance is returned.
    LocationsRepositoryMembersInjector.injectAlgoliaMnager(instance, algoliaMnagerProvider.get());
    return instance;
  }

  public static LocationsRepositoryFactory create(
      Provider<RecentLocationsDao> recentLocationsDaoProvider,
      Provider<ElasticSearchLocationsDataSource> elasticSearchLocationSourceProvider,
      Provider<RecentCitiesDao> recentCitiesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<AlgoliaPropertyManager> algoliaMnagerProvider) {
    return new LocationsRepositoryFactory(recentLocationsDaoProvider, elasticSearchLocationSourceProvider, recentCitiesDaoProvider, algoliaManagerProvider, networkUtilsProvider, tobleroneServiceProvider, algoliaMnagerProvider);
  }

  /**
   * Supplies only the two constructor dependencies; the five injected fields stay as the
   * constructor leaves them.
   */
  public static LocationsRepository2 newInstance(RecentLocationsDao recentLocationsDao,
      ElasticSearchLocationsDataSource elasticSearchLocationSource) {
    return new LocationsRepository2(recentLocationsDao, elasticSearchLocationSource);
  }
}
