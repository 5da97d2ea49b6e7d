/*
 * Creates fully wired NearbyLocationViewModelBase objects for Dagger. It stores ten Providers: the
 * Application, eight BaseViewModel dependencies and a NearbyRepository. Each get() call builds a
 * new view model from the Application, sets the eight base fields through
 * BaseViewModel_MembersInjector, and then sets the repository through
 * NearbyLocationViewModelBase_MembersInjector. Values are fetched from the Providers only when
 * get() runs, so nothing is resolved while the factory itself is being built.
 */
package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces only the base class; subclasses of NearbyLocationViewModelBase need their own factory
 * to be constructed.
 */
public final class NearbyLocationViewModelBase_Factory implements Factory<NearbyLocationViewModelBase> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Kept as the last parameter, after the base-class Providers, in both the constructor and
   * create, mirroring the base-then-subclass order used in get().
   */
  private final Provider<NearbyRepository> nearbyRepositoryProvider;

  /**
   * Only stores the Providers; a missing binding surfaces on the first get() call, not here.
   */
  public NearbyLocationViewModelBase_Factory(
      Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<NearbyRepository> nearbyRepositoryProvider) {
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
  public NearbyLocationViewModelBase get() {
    NearbyLocationViewModelBase instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Set after the base fields. Until this line runs, nearbyRepository is null and requestNearby
    // cannot be used; the instance is returned only after it is set.
    NearbyLocationViewModelBase_MembersInjector.injectNearbyRepository(instance, nearbyRepositoryProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with the same parameter order. Since every Provider type
   * differs, passing arguments in a swapped order does not compile.
   */
  public static NearbyLocationViewModelBase_Factory create(
      Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<NearbyRepository> nearbyRepositoryProvider) {
    return new NearbyLocationViewModelBase_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, nearbyRepositoryProvider);
  }

  /**
   * Runs only the constructor, leaving all nine injected fields unset, nearbyRepository included.
   * Callers that use this directly must follow it with
   * NearbyLocationViewModelBase_MembersInjector.injectMembers.
   */
  public static NearbyLocationViewModelBase newInstance(Application application) {
    return new NearbyLocationViewModelBase(application);
  }
}
