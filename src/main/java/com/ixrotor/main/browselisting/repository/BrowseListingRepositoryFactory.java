/*
 * Builds an ElasticListingRepository from twenty dependencies, following the Dagger Factory
 * contract. The factory holds one Provider per dependency and resolves none of them when it is
 * constructed. When get() is called, it asks every provider for a value in a fixed order and hands
 * the results to newInstance, which passes them unchanged to the repository constructor in that
 * same order. The only state is the twenty provider references, which never change after
 * construction. Every get() returns a new repository, but whether its dependencies are shared
 * objects depends on how the providers themselves are scoped.
 */
package com.ixrotor.main.browselisting.repository;

import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.talrinia.browselisting.dao.ActivityLogDao;
import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao;
import com.talrinia.browselisting.dao.PropertySearchQueryDao;
import com.talrinia.browselisting.dao.RecentlyViewedPropertiesDao;
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.networking.elastic_search.ElasticSearchAdsDataSource;
import com.talrinia.pm.network.service.LegionApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an {@link ElasticListingRepository} from the values supplied by its providers.
 */
public final class BrowseListingRepositoryFactory implements Factory<ElasticListingRepository> {
  /**
   * The factory keeps providers rather than resolved values, so each dependency is fetched when
   * get() runs and not when the factory is built.
   */
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<AlgoliaPropertyManager> algoliaManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<LegionApiService> legionApiServiceProvider;

  private final Provider<Api7Service> api7ServiceProvider;

  private final Provider<StratService> stratServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Despite the name, this provider supplies a CurrencyRepository, which reaches newInstance as
   * the currencyUtils argument.
   */
  private final Provider<CurrencyRepository> currencyUtilsProvider;

  /**
   * This provider supplies an AreaRepository, which reaches newInstance as the areaUtils argument.
   */
  private final Provider<AreaRepository> areaUtilsProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<RecentlyViewedPropertiesDao> recentlyViewedPropertiesDaoProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final Provider<UniqueLeadsEventsDao> uniqueLeadsEventsDaoProvider;

  private final Provider<ActivityLogDao> activityLogDaoProvider;

  private final Provider<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider;

  private final Provider<PropertySearchQueryDao> propertySearchQueryDaoProvider;

  /**
   * This is the last provider, and its value goes in the last constructor slot of
   * ElasticListingRepository.
   */
  private final Provider<ElasticSearchAdsDataSource> elasticSearchAdsDataSourceProvider;

  /**
   * The parameter order matches create and newInstance, so adding or removing a dependency means
   * editing all three signatures and both forwarding calls together. Nothing is checked here, so a
   * null provider is stored as given and only fails with a NullPointerException once get()
   * dereferences it.
   */
  public BrowseListingRepositoryFactory(Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<AlgoliaPropertyManager> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<LegionApiService> legionApiServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<StratService> stratServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CurrencyRepository> currencyUtilsProvider,
      Provider<AreaRepository> areaUtilsProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<RecentlyViewedPropertiesDao> recentlyViewedPropertiesDaoProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<UniqueLeadsEventsDao> uniqueLeadsEventsDaoProvider,
      Provider<ActivityLogDao> activityLogDaoProvider,
      Provider<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider,
      Provider<PropertySearchQueryDao> propertySearchQueryDaoProvider,
      Provider<ElasticSearchAdsDataSource> elasticSearchAdsDataSourceProvider) {
    // Only references are copied here, and no provider's get() is invoked, so building the factory
    // has no side effects on the dependencies.
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.legionApiServiceProvider = legionApiServiceProvider;
    this.api7ServiceProvider = api7ServiceProvider;
    this.stratServiceProvider = stratServiceProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyUtilsProvider = currencyUtilsProvider;
    this.areaUtilsProvider = areaUtilsProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.recentlyViewedPropertiesDaoProvider = recentlyViewedPropertiesDaoProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.uniqueLeadsEventsDaoProvider = uniqueLeadsEventsDaoProvider;
    this.activityLogDaoProvider = activityLogDaoProvider;
    this.activityLogSearchQueryDaoProvider = activityLogSearchQueryDaoProvider;
    this.propertySearchQueryDaoProvider = propertySearchQueryDaoProvider;
    this.elasticSearchAdsDataSourceProvider = elasticSearchAdsDataSourceProvider;
  }

  /**
   * Each call resolves all twenty providers exactly once, from left to right, before any
   * repository exists. If one provider throws, the providers after it in the list are never
   * called, no repository is built, and the exception reaches the caller. For example, calling
   * get() twice yields two distinct ElasticListingRepository objects, though both may hold the
   * same UserManager if its provider returns a single shared instance.
   */
  @Override
  public ElasticListingRepository get() {
    // The order of the get() calls here must match the parameter order of newInstance. Swapping
    // two entries would route a value to the wrong constructor slot, or fail to compile if the
    // types differ.
    return newInstance(propertyTypesDaoProvider.get(), algoliaManagerProvider.get(), networkUtilsProvider.get(), api6ServiceProvider.get(), legionApiServiceProvider.get(), api7ServiceProvider.get(), stratServiceProvider.get(), preferenceHandlerProvider.get(), favouritesRepositoryProvider.get(), userManagerProvider.get(), currencyUtilsProvider.get(), areaUtilsProvider.get(), locationsRepositoryProvider.get(), recentlyViewedPropertiesDaoProvider.get(), propertyTypeUtilsProvider.get(), uniqueLeadsEventsDaoProvider.get(), activityLogDaoProvider.get(), activityLogSearchQueryDaoProvider.get(), propertySearchQueryDaoProvider.get(), elasticSearchAdsDataSourceProvider.get());
  }

  /**
   * This static counterpart of the constructor only wraps the given providers and returns a new
   * factory. As with the constructor, no dependency is resolved until get() is called.
   */
  public static BrowseListingRepositoryFactory create(
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<AlgoliaPropertyManager> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<LegionApiService> legionApiServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<StratService> stratServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CurrencyRepository> currencyUtilsProvider,
      Provider<AreaRepository> areaUtilsProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<RecentlyViewedPropertiesDao> recentlyViewedPropertiesDaoProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<UniqueLeadsEventsDao> uniqueLeadsEventsDaoProvider,
      Provider<ActivityLogDao> activityLogDaoProvider,
      Provider<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider,
      Provider<PropertySearchQueryDao> propertySearchQueryDaoProvider,
      Provider<ElasticSearchAdsDataSource> elasticSearchAdsDataSourceProvider) {
    return new BrowseListingRepositoryFactory(propertyTypesDaoProvider, algoliaManagerProvider, networkUtilsProvider, api6ServiceProvider, legionApiServiceProvider, api7ServiceProvider, stratServiceProvider, preferenceHandlerProvider, favouritesRepositoryProvider, userManagerProvider, currencyUtilsProvider, areaUtilsProvider, locationsRepositoryProvider, recentlyViewedPropertiesDaoProvider, propertyTypeUtilsProvider, uniqueLeadsEventsDaoProvider, activityLogDaoProvider, activityLogSearchQueryDaoProvider, propertySearchQueryDaoProvider, elasticSearchAdsDataSourceProvider);
  }

  /**
   * This builds the repository straight from values that are already resolved, without touching
   * any provider. Callers that hold the dependencies can use it without creating a factory, and
   * get() also delegates here. Every call constructs a fresh ElasticListingRepository.
   */
  public static ElasticListingRepository newInstance(PropertyTypesDao propertyTypesDao,
      AlgoliaPropertyManager algoliaManager, NetworkUtils networkUtils, Api6Service api6Service,
      LegionApiService legionApiService, Api7Service api7Service, StratService stratService,
      PreferenceHandler preferenceHandler, FavouritesRepository favouritesRepository,
      UserManager userManager, CurrencyRepository currencyUtils, AreaRepository areaUtils,
      LocationsRepository locationsRepository,
      RecentlyViewedPropertiesDao recentlyViewedPropertiesDao,
      PropertyTypeUtils propertyTypeUtils, UniqueLeadsEventsDao uniqueLeadsEventsDao,
      ActivityLogDao activityLogDao, ActivityLogSearchQueryDao activityLogSearchQueryDao,
      PropertySearchQueryDao propertySearchQueryDao,
      ElasticSearchAdsDataSource elasticSearchAdsDataSource) {
    // The arguments go through in declaration order and untouched, so any validation or defaulting
    // is left to the ElasticListingRepository constructor.
    return new ElasticListingRepository(propertyTypesDao, algoliaManager, networkUtils, api6Service, legionApiService, api7Service, stratService, preferenceHandler, favouritesRepository, userManager, currencyUtils, areaUtils, locationsRepository, recentlyViewedPropertiesDao, propertyTypeUtils, uniqueLeadsEventsDao, activityLogDao, activityLogSearchQueryDao, propertySearchQueryDao, elasticSearchAdsDataSource);
  }
}
