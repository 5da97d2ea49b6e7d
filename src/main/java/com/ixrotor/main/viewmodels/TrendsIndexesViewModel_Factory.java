/*
 * Builds a fully wired TrendsIndexesViewModel each time get is called. The view model is
 * constructed with only the Application, then the eight shared base fields are set through
 * BaseViewModel_MembersInjector. A PropertyTypesDao is then set twice, from two separate providers
 * through two different injectors. Every get makes a new view model and resolves each provider
 * again, so the injected fields are only assigned after the constructor has returned.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsIndexesViewModelBase_MembersInjector;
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

/**
 * Keeps only final provider references, so one factory can produce any number of view models.
 */
public final class TrendsIndexesViewModel_Factory implements dagger.internal.Factory<TrendsIndexesViewModel> {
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
   * The first of two PropertyTypesDao providers; this one feeds
   * TrendsIndexesViewModelBase_MembersInjector.
   */
  private final javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * The second PropertyTypesDao provider, which feeds PropertyTypesViewModelMembersInjector. The
   * two may return the same object or different ones, depending on their bindings.
   */
  private final javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider2;

  /**
   * Stores the providers as given, with no null checks. The two PropertyTypesDao arguments have
   * the same type, so swapping them compiles and silently changes which injector gets which value.
   */
  public TrendsIndexesViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider,
      javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider2) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.propertyTypesDaoProvider2 = propertyTypesDaoProvider2;
  }

  @Override
  public TrendsIndexesViewModel get() {
    // Constructs first, so none of the fields below are set while the TrendsIndexesViewModel
    // constructor runs.
    TrendsIndexesViewModel instance = newInstance(applicationProvider.get());
    // Providers are called in statement order. If one throws, the half-filled instance is dropped
    // and get returns nothing.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The first DAO write goes through the injector for the trends base type.
    TrendsIndexesViewModelBase_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    // The second DAO write comes last, through a different injector. If both injectors target the
    // same field, this value is the one left in place.
    PropertyTypesViewModelMembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider2.get());
    return instance;
  }

  /**
   * Builds a new factory. Its arguments are in the same order as the constructor's, including the
   * two PropertyTypesDao providers, and are passed straight through.
   */
  public static TrendsIndexesViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider,
      javax.inject.Provider<PropertyTypesDao> propertyTypesDaoProvider2) {
    return new TrendsIndexesViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesDaoProvider, propertyTypesDaoProvider2);
  }

  /**
   * Only calls the constructor. A caller that uses it directly must set every injected field
   * itself, including both DAO fields.
   */
  public static TrendsIndexesViewModel newInstance(Application application) {
    return new TrendsIndexesViewModel(application);
  }
}
