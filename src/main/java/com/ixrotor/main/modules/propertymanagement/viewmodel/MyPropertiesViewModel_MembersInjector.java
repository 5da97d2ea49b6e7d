/*
 * Fills the dependency fields of an existing MyPropertiesViewModel from seventeen providers, and
 * never calls a constructor. The providers are stored once, through the constructor or create.
 * injectMembers then asks each provider for a value and writes it into the instance in a fixed
 * order: first the fields set by BaseViewModel_MembersInjector, then those set by
 * AdManagementViewModelBase_MembersInjector, then the fields set by this class's own static inject
 * methods. PropertyManagementViewModel_Factory calls those same static methods to fill the
 * matching fields on the view models it builds. The only state is the set of final provider
 * fields.
 */
package com.ixrotor.main.modules.propertymanagement.viewmodel;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositories.ListingStatsRepository;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.UserPackagesRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.pm.repository.FeaturesRepository;
import com.talrinia.pm.viewmodel.AdManagementViewModelBase_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyPropertiesViewModel_MembersInjector implements MembersInjector<MyPropertiesViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Typed PropertyTypesRepository despite its name. Its value goes to
   * BaseViewModel_MembersInjector.injectPropertyTypesUtils, while propertyTypesRepositoryProvider
   * feeds the AdManagementViewModelBase setter, so the two targets can receive values from
   * different providers.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  /**
   * First of two PropertyTypeUtils providers. This one feeds
   * AdManagementViewModelBase_MembersInjector.injectPropertyTypeUtils, and
   * propertyTypeUtilsProvider2 feeds this class's own injectPropertyTypeUtils.
   */
  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  /**
   * Holds the ListingStatsRepository that ends up in the instance's myPropertiesRepositorApp
   * field.
   */
  private final Provider<ListingStatsRepository> myPropertiesRepositorAppProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider2;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<UserPackagesRepository> quotaRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is requested until
   * injectMembers runs. The parameter order matches create. Several parameters share a type, so
   * swapping two of them would still compile and would silently wire the wrong field.
   */
  public MyPropertiesViewModel_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<ListingStatsRepository> myPropertiesRepositorAppProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider2,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.myPropertiesRepositorAppProvider = myPropertiesRepositorAppProvider;
    this.propertyTypeUtilsProvider2 = propertyTypeUtilsProvider2;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.quotaRepositoryProvider = quotaRepositoryProvider;
  }

  /**
   * Asks every provider again on each run, once per field; whether a call returns a fresh object
   * or a shared one depends on how that provider is bound. No null check is made, so a null from a
   * provider is written as is. If any get throws, the fields written before it keep their new
   * values and the rest are left as they were.
   */
  @Override
  public void injectMembers(MyPropertiesViewModel instance) {
    // Each write is independent of the others. The order only decides which fields are already set
    // if a provider fails partway through.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    AdManagementViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    AdManagementViewModelBase_MembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    // From here the static setters of this class are used. These are the same calls
    // PropertyManagementViewModel_Factory makes after construction.
    injectMyPropertiesRepositorApp(instance, myPropertiesRepositorAppProvider.get());
    // Uses the second PropertyTypeUtils provider, not the one passed to the
    // AdManagementViewModelBase setter just above.
    injectPropertyTypeUtils(instance, propertyTypeUtilsProvider2.get());
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
    injectQuotaRepository(instance, quotaRepositoryProvider.get());
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns the result as the
   * MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<MyPropertiesViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<ListingStatsRepository> myPropertiesRepositorAppProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider2,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider) {
    return new MyPropertiesViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesRepositoryProvider, propertyTypeUtilsProvider, myPropertiesRepositorAppProvider, propertyTypeUtilsProvider2, firebaseEventsRepositoryProvider, featuresRepositoryProvider, propertyTypesDaoProvider, appUserManagerProvider, quotaRepositoryProvider);
  }

  /**
   * Each static inject method writes one field directly, so that field must be reachable from this
   * package. The method replaces any earlier value and does no check on the argument.
   */
  public static void injectAppUserManager(MyPropertiesViewModel instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectFeaturesRepository(MyPropertiesViewModel instance,
      FeaturesRepository featuresRepository) {
    instance.featuresRepository = featuresRepository;
  }

  public static void injectFirebaseEventsRepository(MyPropertiesViewModel instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }

  /**
   * Takes a ListingStatsRepository. The field keeps the spelling myPropertiesRepositorApp.
   */
  public static void injectMyPropertiesRepositorApp(MyPropertiesViewModel instance,
      ListingStatsRepository myPropertiesRepositorApp) {
    instance.myPropertiesRepositorApp = myPropertiesRepositorApp;
  }

  /**
   * Receives the value from propertyTypeUtilsProvider2 in injectMembers and in the factory's get.
   */
  public static void injectPropertyTypeUtils(MyPropertiesViewModel instance,
      PropertyTypeUtils propertyTypeUtils) {
    instance.propertyTypeUtils = propertyTypeUtils;
  }

  public static void injectPropertyTypesDao(MyPropertiesViewModel instance,
      PropertyTypesDao propertyTypesDao) {
    instance.propertyTypesDao = propertyTypesDao;
  }

  /**
   * Both injectMembers and the factory call this setter last, so on a run with no failure, this is
   * the final field written.
   */
  public static void injectQuotaRepository(MyPropertiesViewModel instance,
      UserPackagesRepository quotaRepository) {
    instance.quotaRepository = quotaRepository;
  }
}
