/*
 * Builds PropertyManagementViewModel instances in two stages: a constructor call with eight
 * values, then field injection of seventeen more. get passes the first eight providers' values to
 * newInstance. It then writes the remaining fields through the static setters of
 * BaseViewModel_MembersInjector, AdManagementViewModelBase_MembersInjector and
 * MyPropertiesViewModel_MembersInjector, in the same order
 * MyPropertiesViewModel_MembersInjector.injectMembers uses. Because
 * MyPropertiesViewModel_MembersInjector's setters accept the instance, PropertyManagementViewModel
 * is a MyPropertiesViewModel. Several dependency types have two providers here, one for a
 * constructor argument and one for a field, so the argument and the field may receive separate
 * objects.
 */
package com.ixrotor.main.modules.propertymanagement.viewmodel;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositories.ListingStatsRepository;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.LocationsRepository2;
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

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds twenty-five providers and no other state. Each get call constructs a new view model.
 */
public final class PropertyManagementViewModel_Factory implements Factory<PropertyManagementViewModel> {
  /**
   * Feeds only the Application constructor argument; no field injection uses it.
   */
  private final Provider<Application> applicationProvider;

  /**
   * The fields from here through quotaRepositoryProvider feed only the constructor. Each of their
   * types except LocationsRepository2 appears again below for field injection. This one pairs with
   * myPropertiesRepositorAppProvider, whose name differs by one letter.
   */
  private final Provider<ListingStatsRepository> myPropertiesRepositoryAppProvider;

  private final Provider<LocationsRepository2> locationsRepositoryProvider;

  /**
   * Its value goes to the constructor. The field-injection PropertyTypesRepository values come
   * from propertyTypesUtilsProvider and propertyTypesRepositoryProvider2.
   */
  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  /**
   * Its value goes to the constructor. networkUtilsProvider2 feeds the field written through
   * BaseViewModel_MembersInjector.injectNetworkUtils.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * Its value goes to the constructor. userManagerProvider2 feeds
   * BaseViewModel_MembersInjector.injectUserManager, so the two may hold different objects.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPackagesRepository> quotaRepositoryProvider;

  /**
   * From here down, every provider feeds a field written after construction. They are listed in
   * the same order in which get uses them.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider2;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2;

  /**
   * Goes to the AdManagementViewModelBase setter. propertyTypeUtilsProvider2 goes to
   * MyPropertiesViewModel_MembersInjector.injectPropertyTypeUtils.
   */
  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final Provider<ListingStatsRepository> myPropertiesRepositorAppProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider2;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider2;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<UserPackagesRepository> quotaRepositoryProvider2;

  /**
   * Only stores the providers and calls none of them. The parameter order is shared with create.
   * Many parameters share a type, so a swapped pair would compile and inject the wrong value
   * without any error.
   */
  public PropertyManagementViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<ListingStatsRepository> myPropertiesRepositoryAppProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<ListingStatsRepository> myPropertiesRepositorAppProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider2,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider2,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider2) {
    this.applicationProvider = applicationProvider;
    this.myPropertiesRepositoryAppProvider = myPropertiesRepositoryAppProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.quotaRepositoryProvider = quotaRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.propertyTypesRepositoryProvider2 = propertyTypesRepositoryProvider2;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.myPropertiesRepositorAppProvider = myPropertiesRepositorAppProvider;
    this.propertyTypeUtilsProvider2 = propertyTypeUtilsProvider2;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.featuresRepositoryProvider2 = featuresRepositoryProvider2;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.quotaRepositoryProvider2 = quotaRepositoryProvider2;
  }

  /**
   * Constructs the view model first and injects fields only after the constructor returns. Code in
   * the constructor therefore cannot see any of the seventeen injected fields. All providers are
   * asked again on every call. If any get throws, the partly built instance is never returned.
   */
  @Override
  public PropertyManagementViewModel get() {
    // Java evaluates the arguments left to right, so the eight constructor providers are asked in
    // this order. A failure in any of them prevents construction altogether.
    PropertyManagementViewModel instance = newInstance(applicationProvider.get(), myPropertiesRepositoryAppProvider.get(), locationsRepositoryProvider.get(), propertyTypesRepositoryProvider.get(), networkUtilsProvider.get(), featuresRepositoryProvider.get(), userManagerProvider.get(), quotaRepositoryProvider.get());
    // This factory does not call MyPropertiesViewModel_MembersInjector.injectMembers. It repeats
    // the same seventeen writes with its own providers, so only the fields listed here are set on
    // the new instance.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider2.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Uses propertyTypesRepositoryProvider2, the third PropertyTypesRepository source in this
    // class after the constructor's provider and propertyTypesUtilsProvider.
    AdManagementViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider2.get());
    AdManagementViewModelBase_MembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    MyPropertiesViewModel_MembersInjector.injectMyPropertiesRepositorApp(instance, myPropertiesRepositorAppProvider.get());
    // Takes its value from propertyTypeUtilsProvider2; the call above used
    // propertyTypeUtilsProvider.
    MyPropertiesViewModel_MembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider2.get());
    MyPropertiesViewModel_MembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Uses featuresRepositoryProvider2, separate from the FeaturesRepository already passed to the
    // constructor.
    MyPropertiesViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider2.get());
    MyPropertiesViewModel_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    MyPropertiesViewModel_MembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    // The instance is returned only after this last write succeeds, so a caller never receives a
    // view model with some fields still missing.
    MyPropertiesViewModel_MembersInjector.injectQuotaRepository(instance, quotaRepositoryProvider2.get());
    return instance;
  }

  /**
   * Returns the concrete factory type rather than the Factory interface. It forwards its arguments
   * to the constructor in declaration order and checks none of them.
   */
  public static PropertyManagementViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ListingStatsRepository> myPropertiesRepositoryAppProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<ListingStatsRepository> myPropertiesRepositorAppProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider2,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider2,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider2) {
    return new PropertyManagementViewModel_Factory(applicationProvider, myPropertiesRepositoryAppProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, featuresRepositoryProvider, userManagerProvider, quotaRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider2, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider2, userDataInfoDaoProvider, propertyTypesRepositoryProvider2, propertyTypeUtilsProvider, myPropertiesRepositorAppProvider, propertyTypeUtilsProvider2, firebaseEventsRepositoryProvider, featuresRepositoryProvider2, propertyTypesDaoProvider, appUserManagerProvider, quotaRepositoryProvider2);
  }

  /**
   * Only calls the constructor and applies none of the field injection. A view model obtained
   * through this method alone lacks the seventeen injected fields; get is the path that fills
   * them.
   */
  public static PropertyManagementViewModel newInstance(Application application,
      ListingStatsRepository myPropertiesRepositoryApp, LocationsRepository2 locationsRepository,
      PropertyTypesRepository propertyTypesRepository, NetworkUtils networkUtils,
      FeaturesRepository featuresRepository, UserManager userManager,
      UserPackagesRepository quotaRepository) {
    return new PropertyManagementViewModel(application, myPropertiesRepositoryApp, locationsRepository, propertyTypesRepository, networkUtils, featuresRepository, userManager, quotaRepository);
  }
}
