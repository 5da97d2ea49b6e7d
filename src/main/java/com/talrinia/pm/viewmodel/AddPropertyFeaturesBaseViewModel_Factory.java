/*
 * Builds AddPropertyFeaturesBaseViewModel objects for Dagger. Only the Application value reaches
 * the constructor. get() then sets eight base-view-model fields through
 * BaseViewModel_MembersInjector, and afterwards the features repository and property types DAO
 * through AddPropertyFeaturesBaseViewModel_MembersInjector. All eleven providers are held until
 * get() runs, and create and newInstance give static entry points to the same steps.
 */
package com.talrinia.pm.viewmodel;

import android.app.Application;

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
import com.talrinia.pm.repository.FeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new view model object through newInstance. Its ten field dependencies come
 * from providers whose bindings decide whether they are shared.
 */
public final class AddPropertyFeaturesBaseViewModel_Factory implements Factory<AddPropertyFeaturesBaseViewModel> {
  /**
   * The only provider whose value is passed to the constructor. The other ten feed field
   * assignment after construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Though its type is PropertyTypesRepository, this provider feeds the base-class setter
   * injectPropertyTypesUtils.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * Takes the eleven providers in the same order as create. Each parameter type differs, so a
   * wrong order would fail to compile rather than misroute a value.
   */
  public AddPropertyFeaturesBaseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    // References are only stored. No dependency is fetched until get() is called.
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
  }

  @Override
  public AddPropertyFeaturesBaseViewModel get() {
    // Since the constructor receives only the Application, everything else arrives after
    // construction. The constructor body therefore sees every injected field unset.
    AddPropertyFeaturesBaseViewModel instance = newInstance(applicationProvider.get());
    // Base-class fields come first. Each provider is asked once per get() call.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The two subclass fields are set last, through the static setters that injectMembers also
    // uses.
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    // Handed back only once all ten fields are written. If a provider throws, the instance is
    // never returned.
    return instance;
  }

  /**
   * Wraps the constructor without calling any provider, so obtaining the factory resolves nothing.
   */
  public static AddPropertyFeaturesBaseViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    return new AddPropertyFeaturesBaseViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, featuresRepositoryProvider, propertyTypesDaoProvider);
  }

  /**
   * Constructs with the Application alone and leaves all ten injectable fields unset. A caller
   * using it directly has to fill them, for example through
   * AddPropertyFeaturesBaseViewModel_MembersInjector.injectMembers.
   */
  public static AddPropertyFeaturesBaseViewModel newInstance(Application application) {
    return new AddPropertyFeaturesBaseViewModel(application);
  }
}
