/*
 * Supplies ListingRepository instances, the widest dependency set in this package at nineteen
 * providers. These cover DAOs for property types, recently viewed properties, unique lead events,
 * activity logs and search queries, plus Api6Service, Api7Service, LegionApiService, StratService,
 * the search manager, preferences, user manager, currency, area and locations repositories, and
 * another repository from this package. Constructing the factory or calling create stores the
 * providers only. get resolves every provider in parameter order and passes the values to
 * newInstance, which alone calls the ListingRepository constructor.
 */
package com.talrinia.browselisting.repository;

import com.talrinia.browselisting.dao.ActivityLogDao;
import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao;
import com.talrinia.browselisting.dao.PropertySearchQueryDao;
import com.talrinia.browselisting.dao.RecentlyViewedPropertiesDao;
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.pm.network.service.LegionApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field pairs with the constructor parameter at the same position. Adding or removing a
 * ListingRepository dependency means changing the field list, both constructor-style signatures,
 * get and newInstance together.
 */
public final class ListingRepository_Factory implements Factory<ListingRepository> {
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<AlgoliaManagerBase> algoliaManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<LegionApiService> legionServiceProvider;

  private final Provider<Api7Service> api7ServiceProvider;

  private final Provider<StratService> stratServiceProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  /**
   * A FavouritesRepository from this package is itself a dependency, so when get reads this
   * provider, everything behind that repository is resolved first.
   */
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The field is named currencyUtilsProvider but holds a CurrencyRepository provider. Only the
   * type and position decide what is injected.
   */
  private final Provider<CurrencyRepository> currencyUtilsProvider;

  /**
   * Named areaUtilsProvider while typed as an AreaRepository provider, in the same way as the
   * currency field.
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
   * Stores all nineteen providers as given. No get is called here, so building the factory cannot
   * fail on an unavailable dependency.
   */
  public ListingRepository_Factory(Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<LegionApiService> legionServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<StratService> stratServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CurrencyRepository> currencyUtilsProvider, Provider<AreaRepository> areaUtilsProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<RecentlyViewedPropertiesDao> recentlyViewedPropertiesDaoProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<UniqueLeadsEventsDao> uniqueLeadsEventsDaoProvider,
      Provider<ActivityLogDao> activityLogDaoProvider,
      Provider<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider,
      Provider<PropertySearchQueryDao> propertySearchQueryDaoProvider) {
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.api6ServiceProvider = api6ServiceProvider;
    this.legionServiceProvider = legionServiceProvider;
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
  }

  @Override
  public ListingRepository get() {
    // Java evaluates these nineteen arguments left to right. If the eleventh provider throws, for
    // example, the first ten have already been asked for values and no ListingRepository is
    // returned. Each call repeats the full resolution.
    return newInstance(propertyTypesDaoProvider.get(), algoliaManagerProvider.get(), networkUtilsProvider.get(), api6ServiceProvider.get(), legionServiceProvider.get(), api7ServiceProvider.get(), stratServiceProvider.get(), preferenceHandlerProvider.get(), favouritesRepositoryProvider.get(), userManagerProvider.get(), currencyUtilsProvider.get(), areaUtilsProvider.get(), locationsRepositoryProvider.get(), recentlyViewedPropertiesDaoProvider.get(), propertyTypeUtilsProvider.get(), uniqueLeadsEventsDaoProvider.get(), activityLogDaoProvider.get(), activityLogSearchQueryDaoProvider.get(), propertySearchQueryDaoProvider.get());
  }

  public static ListingRepository_Factory create(
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<AlgoliaManagerBase> algoliaManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Api6Service> api6ServiceProvider,
      Provider<LegionApiService> legionServiceProvider,
      Provider<Api7Service> api7ServiceProvider, Provider<StratService> stratServiceProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CurrencyRepository> currencyUtilsProvider, Provider<AreaRepository> areaUtilsProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<RecentlyViewedPropertiesDao> recentlyViewedPropertiesDaoProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<UniqueLeadsEventsDao> uniqueLeadsEventsDaoProvider,
      Provider<ActivityLogDao> activityLogDaoProvider,
      Provider<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider,
      Provider<PropertySearchQueryDao> propertySearchQueryDaoProvider) {
    // Has the same signature and effect as the constructor.
    return new ListingRepository_Factory(propertyTypesDaoProvider, algoliaManagerProvider, networkUtilsProvider, api6ServiceProvider, legionServiceProvider, api7ServiceProvider, stratServiceProvider, preferenceHandlerProvider, favouritesRepositoryProvider, userManagerProvider, currencyUtilsProvider, areaUtilsProvider, locationsRepositoryProvider, recentlyViewedPropertiesDaoProvider, propertyTypeUtilsProvider, uniqueLeadsEventsDaoProvider, activityLogDaoProvider, activityLogSearchQueryDaoProvider, propertySearchQueryDaoProvider);
  }

  /**
   * Parameter names such as locationsRepositoryImpl and uniqueLeadsEventsDaoObject differ from the
   * field names. Matching is purely positional, and since all nineteen types are distinct, a
   * misordered call fails to compile rather than mixing up dependencies.
   */
  public static ListingRepository newInstance(PropertyTypesDao propertyTypesDao,
      AlgoliaManagerBase algoliaManagerBase, NetworkUtils networkUtils, Api6Service api6Service,
      LegionApiService legionApiService, Api7Service api7Service, StratService stratService,
      PreferenceHandler preferenceHandler, FavouritesRepository favouritesRepository,
      UserManager userManager, CurrencyRepository currencyUtils, AreaRepository areaUtils,
      LocationsRepository locationsRepositoryImpl,
      RecentlyViewedPropertiesDao recentlyViewedPropertiesDao, PropertyTypeUtils propertyTypeUtils,
      UniqueLeadsEventsDao uniqueLeadsEventsDaoObject, ActivityLogDao activityLogDao,
      ActivityLogSearchQueryDao activityLogSearchQueryDao,
      PropertySearchQueryDao propertySearchQueryDao) {
    // The only place the ListingRepository constructor is invoked, so get and any direct caller
    // both go through it.
    return new ListingRepository(propertyTypesDao, algoliaManagerBase, networkUtils, api6Service, legionApiService, api7Service, stratService, preferenceHandler, favouritesRepository, userManager, currencyUtils, areaUtils, locationsRepositoryImpl, recentlyViewedPropertiesDao, propertyTypeUtils, uniqueLeadsEventsDaoObject, activityLogDao, activityLogSearchQueryDao, propertySearchQueryDao);
  }
}
