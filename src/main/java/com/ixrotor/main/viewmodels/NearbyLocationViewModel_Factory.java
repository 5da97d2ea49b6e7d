/*
 * Builds a fully wired NearbyLocationViewModel each time get is called. The view model is first
 * constructed with only the Application. get then sets the eight shared base fields through
 * BaseViewModel_MembersInjector and the nearby repository through
 * NearbyLocationViewModelBase_MembersInjector. Every get makes a new view model through
 * newInstance and resolves each provider again. Those injected fields are therefore only assigned
 * after the constructor has returned.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.browselisting.detail.viewmodel.NearbyLocationViewModelBase_MembersInjector;
import com.talrinia.browselisting.repository.NearbyRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

/**
 * Keeps only final provider references, so the factory itself can be reused and asked for any
 * number of view models.
 */
public final class NearbyLocationViewModel_Factory implements dagger.internal.Factory<NearbyLocationViewModel> {
  /**
   * The only provider used for construction. The other nine feed field injection after the object
   * exists.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Feeds the field declared on the Nearby base type, set after all shared base fields.
   */
  private final javax.inject.Provider<NearbyRepository> nearbyRepositoryProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only when get
   * reaches it.
   */
  public NearbyLocationViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<NearbyRepository> nearbyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.nearbyRepositoryProvider = nearbyRepositoryProvider;
  }

  @Override
  public NearbyLocationViewModel get() {
    // Constructs before injecting, so none of the fields below are set yet while the
    // NearbyLocationViewModel constructor runs. Code in that constructor cannot rely on them.
    NearbyLocationViewModel instance = newInstance(applicationProvider.get());
    // Each call to get on a provider happens in statement order. If one throws, the new instance
    // is dropped and nothing is returned.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The nearby repository is assigned last, through the injector for the base type that declares
    // it.
    NearbyLocationViewModelBase_MembersInjector.injectNearbyRepository(instance, nearbyRepositoryProvider.get());
    return instance;
  }

  /**
   * Builds a new factory whose arguments go in the same order as the constructor's and are passed
   * straight through.
   */
  public static NearbyLocationViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<NearbyRepository> nearbyRepositoryProvider) {
    return new NearbyLocationViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, nearbyRepositoryProvider);
  }

  /**
   * Only calls the constructor and does no injection. A caller that uses it directly must set
   * every injected field itself before using the view model.
   */
  public static NearbyLocationViewModel newInstance(Application application) {
    return new NearbyLocationViewModel(application);
  }
}
