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

import hq.d_2;

import ur.a_2;

/**
 * Builds a ListingRepository from nineteen held sources, more than any other factory here. Each
 * get() call fetches all nineteen and constructs a new repository.
 */
public final class ListingRepository_Factory implements d_2<ListingRepository> {
  private final a_2<PropertyTypesDao> propertyTypesDaoProvider;

  private final a_2<AlgoliaManagerBase> algoliaManagerProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  private final a_2<Api6Service> api6ServiceProvider;

  private final a_2<LegionApiService> legionServiceProvider;

  private final a_2<Api7Service> api7ServiceProvider;

  private final a_2<StratService> stratServiceProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  /**
   * ListingRepository takes a FavouritesRepository as a dependency, so building one requires a
   * favourites repository to be obtainable as well.
   */
  private final a_2<FavouritesRepository> favouritesRepositoryProvider;

  private final a_2<UserManager> userManagerProvider;

  /**
   * The field name says utils, but the held type is CurrencyRepository. The same applies to
   * areaUtilsProvider and AreaRepository.
   */
  private final a_2<CurrencyRepository> currencyUtilsProvider;

  private final a_2<AreaRepository> areaUtilsProvider;

  private final a_2<LocationsRepository> locationsRepositoryProvider;

  private final a_2<RecentlyViewedPropertiesDao> recentlyViewedPropertiesDaoProvider;

  private final a_2<PropertyTypeUtils> propertyTypeUtilsProvider;

  /**
   * The last three DAOs are activity and search-query stores. The final two are the same types
   * PropertySearchQueryRepository takes.
   */
  private final a_2<UniqueLeadsEventsDao> uniqueLeadsEventsDaoProvider;

  private final a_2<ActivityLogDao> activityLogDaoProvider;

  private final a_2<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider;

  private final a_2<PropertySearchQueryDao> propertySearchQueryDaoProvider;

  public ListingRepository_Factory(a_2<PropertyTypesDao> propertyTypesDaoProvider,
      a_2<AlgoliaManagerBase> algoliaManagerProvider,
      a_2<NetworkUtils> networkUtilsProvider, a_2<Api6Service> api6ServiceProvider,
      a_2<LegionApiService> legionServiceProvider,
      a_2<Api7Service> api7ServiceProvider, a_2<StratService> stratServiceProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<FavouritesRepository> favouritesRepositoryProvider,
      a_2<UserManager> userManagerProvider,
      a_2<CurrencyRepository> currencyUtilsProvider, a_2<AreaRepository> areaUtilsProvider,
      a_2<LocationsRepository> locationsRepositoryProvider,
      a_2<RecentlyViewedPropertiesDao> recentlyViewedPropertiesDaoProvider,
      a_2<PropertyTypeUtils> propertyTypeUtilsProvider,
      a_2<UniqueLeadsEventsDao> uniqueLeadsEventsDaoProvider,
      a_2<ActivityLogDao> activityLogDaoProvider,
      a_2<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider,
      a_2<PropertySearchQueryDao> propertySearchQueryDaoProvider) {
    // The nineteen sources are stored in parameter order and never checked for null. A null source
    // fails only when get() reaches it.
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
    // Calls run left to right in this exact order, and each result fills the matching constructor
    // slot. Adding a dependency means updating the fields, both parameter lists, this call and
    // newInstance together.
    return newInstance(propertyTypesDaoProvider.get(), algoliaManagerProvider.get(), networkUtilsProvider.get(), api6ServiceProvider.get(), legionServiceProvider.get(), api7ServiceProvider.get(), stratServiceProvider.get(), preferenceHandlerProvider.get(), favouritesRepositoryProvider.get(), userManagerProvider.get(), currencyUtilsProvider.get(), areaUtilsProvider.get(), locationsRepositoryProvider.get(), recentlyViewedPropertiesDaoProvider.get(), propertyTypeUtilsProvider.get(), uniqueLeadsEventsDaoProvider.get(), activityLogDaoProvider.get(), activityLogSearchQueryDaoProvider.get(), propertySearchQueryDaoProvider.get());
  }

  public static ListingRepository_Factory create(
      a_2<PropertyTypesDao> propertyTypesDaoProvider,
      a_2<AlgoliaManagerBase> algoliaManagerProvider,
      a_2<NetworkUtils> networkUtilsProvider, a_2<Api6Service> api6ServiceProvider,
      a_2<LegionApiService> legionServiceProvider,
      a_2<Api7Service> api7ServiceProvider, a_2<StratService> stratServiceProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<FavouritesRepository> favouritesRepositoryProvider,
      a_2<UserManager> userManagerProvider,
      a_2<CurrencyRepository> currencyUtilsProvider, a_2<AreaRepository> areaUtilsProvider,
      a_2<LocationsRepository> locationsRepositoryProvider,
      a_2<RecentlyViewedPropertiesDao> recentlyViewedPropertiesDaoProvider,
      a_2<PropertyTypeUtils> propertyTypeUtilsProvider,
      a_2<UniqueLeadsEventsDao> uniqueLeadsEventsDaoProvider,
      a_2<ActivityLogDao> activityLogDaoProvider,
      a_2<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider,
      a_2<PropertySearchQueryDao> propertySearchQueryDaoProvider) {
    return new ListingRepository_Factory(propertyTypesDaoProvider, algoliaManagerProvider, networkUtilsProvider, api6ServiceProvider, legionServiceProvider, api7ServiceProvider, stratServiceProvider, preferenceHandlerProvider, favouritesRepositoryProvider, userManagerProvider, currencyUtilsProvider, areaUtilsProvider, locationsRepositoryProvider, recentlyViewedPropertiesDaoProvider, propertyTypeUtilsProvider, uniqueLeadsEventsDaoProvider, activityLogDaoProvider, activityLogSearchQueryDaoProvider, propertySearchQueryDaoProvider);
  }

  /**
   * The parameter names locationsRepositoryImpl and uniqueLeadsEventsDaoObject differ from their
   * field names, but the position in the list is what matters.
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
    return new ListingRepository(propertyTypesDao, algoliaManagerBase, networkUtils, api6Service, legionApiService, api7Service, stratService, preferenceHandler, favouritesRepository, userManager, currencyUtils, areaUtils, locationsRepositoryImpl, recentlyViewedPropertiesDao, propertyTypeUtils, uniqueLeadsEventsDaoObject, activityLogDao, activityLogSearchQueryDao, propertySearchQueryDao);
  }
}
