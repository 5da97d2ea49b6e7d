/*
 * Assembles a ForgotPasswordViewModel. newInstance receives the Application, UserRepository and
 * KeyCloakRepository, and after construction the eight BaseViewModel_MembersInjector setters fill
 * the base fields. The constructor stores eleven providers in the same order create uses, and each
 * is queried once per get(). Unlike the login factory, no view-model-specific setter runs, so the
 * object is complete once the base fields are set. Each get() returns a new instance.
 */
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

public final class AuthViewModelFactory implements dagger.internal.Factory<ForgotPasswordViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the UserRepository that newInstance takes as authRepository.
   */
  private final javax.inject.Provider<UserRepository> authRepositoryProvider;

  /**
   * Queried third in get(), inside newInstance, so the KeyCloakRepository is available to the
   * ForgotPasswordViewModel constructor.
   */
  private final javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * All eleven provider types differ, so passing them in the wrong order is a compile error rather
   * than a silent mix-up.
   */
  public AuthViewModelFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserRepository> authRepositoryProvider,
      javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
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

  /**
   * The constructor runs before any base field is set, so the ForgotPasswordViewModel constructor
   * cannot rely on the repositories, utilities or DAO injected below.
   */
  @Override
  public ForgotPasswordViewModel get() {
    // Queries the Application, UserRepository and KeyCloakRepository providers in that order. The
    // other eight providers are reached only if construction succeeds.
    ForgotPasswordViewModel instance = newInstance(applicationProvider.get(), authRepositoryProvider.get(), keyCloakRepositoryProvider.get());
    // Sets the base fields one by one in a fixed order. If a provider throws partway, get() throws
    // and the partly filled instance is dropped.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The DAO is the last base field set, and nothing is injected after it for this view model.
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    return instance;
  }

  /**
   * A static route to the same constructor, taking providers in identical order and adding no
   * checks.
   */
  public static AuthViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserRepository> authRepositoryProvider,
      javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new AuthViewModelFactory(applicationProvider, authRepositoryProvider, keyCloakRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * Builds a ForgotPasswordViewModel from ready values with no base-field injection, so this path
   * leaves its eight injected fields unset.
   */
  public static ForgotPasswordViewModel newInstance(Application application,
      UserRepository authRepository, KeyCloakRepository keyCloakRepository) {
    return new ForgotPasswordViewModel(application, authRepository, keyCloakRepository);
  }
}
