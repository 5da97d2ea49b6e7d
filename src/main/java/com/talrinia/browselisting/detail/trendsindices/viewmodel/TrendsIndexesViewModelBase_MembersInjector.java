/*
 * Fills the injected fields of an already constructed TrendsIndexesViewModelBase. It keeps one
 * Provider per field, nine in total. injectMembers pulls a value from each, hands the eight
 * BaseViewModel fields to BaseViewModel_MembersInjector, and writes propertyTypesDao itself
 * through the static injectPropertyTypesDao. Unlike the factory, it holds no Application provider,
 * because the Application goes in through the constructor.
 */
package com.talrinia.browselisting.detail.trendsindices.viewmodel;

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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsIndexesViewModelBase_MembersInjector implements MembersInjector<TrendsIndexesViewModelBase> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Only this provider targets a field declared in TrendsIndexesViewModelBase; the others feed
   * BaseViewModel.
   */
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  public TrendsIndexesViewModelBase_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
  }

  public static MembersInjector<TrendsIndexesViewModelBase> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    // Returned as the MembersInjector interface, so callers depend only on injectMembers.
    return new TrendsIndexesViewModelBase_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesDaoProvider);
  }

  @Override
  public void injectMembers(TrendsIndexesViewModelBase instance) {
    // Every provider is queried on each call, so injecting the same instance twice can replace its
    // dependencies with new objects if the providers are unscoped.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Runs last, after the base-class fields, which matches the order the factory's get uses.
    injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
  }

  public static void injectPropertyTypesDao(TrendsIndexesViewModelBase instance,
      PropertyTypesDao propertyTypesDao) {
    // Writes the package-private field directly, which needs this class to sit in the view model's
    // package; the value is stored as given.
    instance.propertyTypesDao = propertyTypesDao;
  }
}
