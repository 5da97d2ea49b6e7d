/*
 * Builds a fully wired AddSelectCityViewModel each time one is requested. The constructor only
 * stores ten providers. get() asks the Application provider for the single constructor argument,
 * then takes one value from each of the other nine providers and pushes it into the new object.
 * Eight of those values go through BaseViewModel_MembersInjector, and the LocationsRepository goes
 * last through AddSelectCityViewModel_MembersInjector. Nothing but the providers is kept between
 * calls, so every get() returns a distinct view model. The static create() and newInstance() give
 * access to the factory and to the bare construction step.
 */
package com.talrinia.locations.viewmodel;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSelectCityViewModel_Factory implements Factory<AddSelectCityViewModel> {
  /**
   * Only this provider feeds the view model's constructor; the remaining nine supply values that
   * are injected after construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Providers are stored without being called, so nothing is resolved until get() runs; a null
   * provider would only surface there as a NullPointerException.
   */
  public AddSelectCityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public AddSelectCityViewModel get() {
    // Construction must come first because every later step needs a live instance; the view
    // model's constructor cannot see any of the other providers' values, since they arrive only
    // after it returns.
    AddSelectCityViewModel instance = newInstance(applicationProvider.get());
    // Base-class members are filled before the subclass member, in a fixed order of eight calls;
    // each provider's get() runs exactly once per factory get(), so two requests query every
    // provider twice.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The LocationsRepository goes in last, through the subclass injector's static helper, which
    // assigns it straight to the view model's locationsRepository field. If any provider throws
    // before this point, the half-wired instance is never returned and the exception reaches the
    // caller.
    AddSelectCityViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and returns a new factory on
   * every call, without invoking any provider.
   */
  public static AddSelectCityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new AddSelectCityViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider);
  }

  /**
   * Performs only the construction step with the given Application and leaves all nine injectable
   * members unset; a caller using it directly must inject them afterwards, for example with
   * AddSelectCityViewModel_MembersInjector.injectMembers.
   */
  public static AddSelectCityViewModel newInstance(Application application) {
    return new AddSelectCityViewModel(application);
  }
}
