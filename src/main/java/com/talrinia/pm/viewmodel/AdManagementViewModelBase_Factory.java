/*
 * Builds AdManagementViewModelBase objects for Dagger from seventeen stored providers. Each get()
 * call constructs the view model with seven provider values, then sets eight fields declared by
 * its base view model through BaseViewModel_MembersInjector, and then sets two fields of its own
 * through AdManagementViewModelBase_MembersInjector. Providers are only held until get() runs, so
 * no dependency is fetched when the factory is created. The static create and newInstance methods
 * offer the same steps without calling the class constructor directly.
 */
package com.talrinia.pm.viewmodel;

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
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.pm.repository.FeaturesRepository;
import com.talrinia.pm.repository.MyPropertiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call runs the view model constructor through newInstance, so every call yields a
 * distinct view model object even when the dependencies behind the providers are shared.
 */
public final class AdManagementViewModelBase_Factory implements Factory<AdManagementViewModelBase> {
  /**
   * The providers from applicationProvider through userRepositoryProvider feed the constructor in
   * declared order. The rest are only used for field assignment after construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * userRepositoryProvider and userManagerProvider both yield UserManager. The first feeds the
   * constructor and the second a base-class field, and each is read separately in get(), so
   * whether both receive one object depends on the bindings behind them.
   */
  private final Provider<UserManager> userRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Three providers yield PropertyTypesRepository but fill three slots.
   * propertyTypesRepositoryProvider feeds the constructor, this one feeds the base-class setter
   * injectPropertyTypesUtils, and memberPropertyTypesRepositoryProvider feeds the subclass field.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  /**
   * Fills the base-class NetworkUtils field, apart from networkUtilsProvider, which supplies the
   * constructor argument.
   */
  private final Provider<NetworkUtils> baseNetworkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PropertyTypesRepository> memberPropertyTypesRepositoryProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  /**
   * Takes the same seventeen providers in the same order as create. Several parameters share a
   * type (three PropertyTypesRepository, two NetworkUtils, two UserManager), so swapping two of
   * them still compiles but routes a dependency into the wrong slot.
   */
  public AdManagementViewModelBase_Factory(Provider<Application> applicationProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<UserManager> userRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> baseNetworkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> memberPropertyTypesRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider) {
    // Only references are stored and no provider is called here, so a provider that fails to
    // supply a value does so later inside get().
    this.applicationProvider = applicationProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.baseNetworkUtilsProvider = baseNetworkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.memberPropertyTypesRepositoryProvider = memberPropertyTypesRepositoryProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
  }

  @Override
  public AdManagementViewModelBase get() {
    // The object is constructed before any field is assigned. The ten fields set below are
    // therefore still unset while the AdManagementViewModelBase constructor body runs, and that
    // constructor cannot rely on them.
    AdManagementViewModelBase instance = newInstance(applicationProvider.get(), myPropertiesRepositoryProvider.get(), locationsRepositoryProvider.get(), propertyTypesRepositoryProvider.get(), networkUtilsProvider.get(), featuresRepositoryProvider.get(), userRepositoryProvider.get());
    // Base-class fields are assigned before the two subclass fields. Each provider is asked once
    // per get(), so two view models may receive separate or shared dependencies depending on how
    // each provider is bound.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, baseNetworkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Reuses the static setters of the members injector, so field assignment for the subclass is
    // the same here as in injectMembers.
    AdManagementViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, memberPropertyTypesRepositoryProvider.get());
    AdManagementViewModelBase_MembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    // Returned only after all ten fields are set. If any provider throws, the partly filled
    // instance is never handed out.
    return instance;
  }

  /**
   * Wraps the constructor without calling any provider, letting callers obtain the factory as a
   * value before the dependencies can be resolved.
   */
  public static AdManagementViewModelBase_Factory create(
      Provider<Application> applicationProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<UserManager> userRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> baseNetworkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> memberPropertyTypesRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider) {
    return new AdManagementViewModelBase_Factory(applicationProvider, myPropertiesRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, featuresRepositoryProvider, userRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, baseNetworkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, memberPropertyTypesRepositoryProvider, propertyTypeUtilsProvider);
  }

  /**
   * Runs only the constructor and sets none of the ten injected fields. A caller that uses it
   * alone must fill them afterwards, for example with
   * AdManagementViewModelBase_MembersInjector.injectMembers.
   */
  public static AdManagementViewModelBase newInstance(Application application,
      MyPropertiesRepository myPropertiesRepository, LocationsRepository locationsRepository,
      PropertyTypesRepository propertyTypesRepository, NetworkUtils networkUtils,
      FeaturesRepository featuresRepository, UserManager userManager) {
    return new AdManagementViewModelBase(application, myPropertiesRepository, locationsRepository, propertyTypesRepository, networkUtils, featuresRepository, userManager);
  }
}
