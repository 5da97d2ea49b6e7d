/*
 * Builds DLDViewModelBase instances for Dagger. get() passes the Application and a DLDRepository
 * to the constructor, then fills eight base-class fields through BaseViewModel_MembersInjector.
 * Because the repository arrives through the constructor, it is available inside the constructor
 * body, while the base-class fields stay null until the constructor returns. Every dependency is
 * held as a Provider and resolved again on each get() call.
 */
package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.repository.DLDRepository;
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

public final class DLDViewModelBase_Factory implements Factory<DLDViewModelBase> {
  private final Provider<Application> applicationProvider;

  /**
   * Feeds a constructor argument rather than a field, which is why it has no counterpart in
   * DLDViewModelBase_MembersInjector.
   */
  private final Provider<DLDRepository> dldRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  public DLDViewModelBase_Factory(Provider<Application> applicationProvider,
      Provider<DLDRepository> dldRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    // Stores the providers only; resolution waits until get() is called.
    this.applicationProvider = applicationProvider;
    this.dldRepositoryProvider = dldRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
  }

  @Override
  public DLDViewModelBase get() {
    // Java evaluates arguments left to right, so the Application is resolved before the
    // repository; a failure in either provider stops construction before any field injection
    // starts.
    DLDViewModelBase instance = newInstance(applicationProvider.get(), dldRepositoryProvider.get());
    // Base-class fields are injected in the same order as in ApplyForLoanViewModel_Factory, ending
    // with the user data DAO.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the ten providers in constructor order, with the repository provider
   * second, right after the Application provider.
   */
  public static DLDViewModelBase_Factory create(Provider<Application> applicationProvider,
      Provider<DLDRepository> dldRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new DLDViewModelBase_Factory(applicationProvider, dldRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * Constructs without any field injection; a caller using it directly gets an instance whose
   * base-class fields are still null.
   */
  public static DLDViewModelBase newInstance(Application application, DLDRepository dldRepository) {
    return new DLDViewModelBase(application, dldRepository);
  }
}
