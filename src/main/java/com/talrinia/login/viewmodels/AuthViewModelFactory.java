package com.talrinia.login.viewmodels;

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
import com.talrinia.login.repositories.KeyCloakRepository;
import com.talrinia.login.repositories.UserRepository;

/**
 * Produces ForgotPasswordViewModel. Only the application, user repository and KeyCloak repository
 * go through its constructor. The other eight values are handed over after construction.
 */
public final class AuthViewModelFactory implements hq.d_2<ForgotPasswordViewModel> {
  private final ur.a_2<Application> applicationProvider;

  private final ur.a_2<UserRepository> authRepositoryProvider;

  private final ur.a_2<KeyCloakRepository> keyCloakRepositoryProvider;

  private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

  private final ur.a_2<AreaRepository> areaRepositoryProvider;

  private final ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final ur.a_2<UserManager> userManagerProvider;

  private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Stores the fields without null checks, so a null one surfaces only at get(). Every slot has a
   * distinct type, so this order must match create() and the field list.
   */
  public AuthViewModelFactory(ur.a_2<Application> applicationProvider,
      ur.a_2<UserRepository> authRepositoryProvider,
      ur.a_2<KeyCloakRepository> keyCloakRepositoryProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.keyCloakRepositoryProvider = keyCloakRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The constructor runs before any injection below. Code in ForgotPasswordViewModel's
    // constructor therefore cannot receive the currency, area, property type, network, preference,
    // language, user manager or DAO values.
    ForgotPasswordViewModel instance = newInstance(applicationProvider.get(), authRepositoryProvider.get(), keyCloakRepositoryProvider.get());
    // Each stored field's get() runs once per call to this method, so two calls make two separate
    // sets of lookups.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Returned only after all eight injections. Nothing here keeps a reference, so each call
    // yields a distinct view model.
    return instance;
  }

  public static AuthViewModelFactory create(ur.a_2<Application> applicationProvider,
      ur.a_2<UserRepository> authRepositoryProvider,
      ur.a_2<KeyCloakRepository> keyCloakRepositoryProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider) {
    return new AuthViewModelFactory(applicationProvider, authRepositoryProvider, keyCloakRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * Skips member injection. A view model built here lacks the eight base values until something
   * injects them.
   */
  public static ForgotPasswordViewModel newInstance(Application application,
      UserRepository authRepository, KeyCloakRepository keyCloakRepository) {
    return new ForgotPasswordViewModel(application, authRepository, keyCloakRepository);
  }
}
