package com.talrinia.browselisting.listing.viewmodel;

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

import hq.d_2;

import ur.a_2;

/**
 * Builds EmailAlertDialogViewModelBase. It constructs the view model with the Application and then
 * fills the BaseViewModel dependencies from the held providers. Each get() call produces a new
 * instance.
 */
public final class EmailAlertDialogViewModelBase_Factory implements d_2<EmailAlertDialogViewModelBase> {
  private final a_2<Application> applicationProvider;

  private final a_2<CurrencyRepository> currencyRepositoryProvider;

  private final a_2<AreaRepository> areaRepositoryProvider;

  private final a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  private final a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<UserDataInfoDao> userDataInfoDaoProvider;

  public EmailAlertDialogViewModelBase_Factory(a_2<Application> applicationProvider,
      a_2<CurrencyRepository> currencyRepositoryProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      a_2<UserManager> userManagerProvider, a_2<UserDataInfoDao> userDataInfoDaoProvider) {
    this.applicationProvider = applicationProvider;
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
  public EmailAlertDialogViewModelBase get() {
    // The constructor receives only the Application. The other dependencies are set after it
    // returns, so they are still unset while the constructor runs.
    EmailAlertDialogViewModelBase instance = newInstance(applicationProvider.get());
    // Each provider is asked exactly once per built instance, in this fixed order.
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
   * Static equivalent of the constructor. Callers must pass the nine providers in the same order
   * as the field list.
   */
  public static EmailAlertDialogViewModelBase_Factory create(
      a_2<Application> applicationProvider,
      a_2<CurrencyRepository> currencyRepositoryProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      a_2<UserManager> userManagerProvider, a_2<UserDataInfoDao> userDataInfoDaoProvider) {
    return new EmailAlertDialogViewModelBase_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * Creates the view model with no members injected. A caller using this directly must inject the
   * BaseViewModel dependencies itself before relying on them.
   */
  public static EmailAlertDialogViewModelBase newInstance(Application application) {
    return new EmailAlertDialogViewModelBase(application);
  }
}
