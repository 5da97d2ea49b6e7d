/*
 * Assembles a LoginViewModel in two phases. First, five values go through the constructor via
 * newInstance. Then eight shared BaseViewModel_MembersInjector setters and one
 * AuthTobleronViewModelInjector setter fill fields on the built object. Fourteen providers feed
 * these steps; the constructor and create store them in the same order, and each is queried once
 * per get(). Because the setters run only after the constructor returns, code inside the
 * LoginViewModel constructor cannot see the repositories, utilities or DAO this factory injects.
 * Each get() returns a new view model.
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
import com.talrinia.login.repositories.AuthTobleronRepositoryBase;
import com.talrinia.login.repositories.KeyCloakRepository;
import com.talrinia.login.repositories.UserRepository;

import app.facebook.FacebookLoginHelper;
import app.facebook.GoogleSDKManager;

public final class AuthTobleronViewModelFactory implements dagger.internal.Factory<LoginViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<UserRepository> authRepositoryProvider;

  /**
   * Holds the FacebookLoginHelper provider. Its value becomes the third LoginViewModel constructor
   * argument, named httpClient in newInstance.
   */
  private final javax.inject.Provider<FacebookLoginHelper> httpClientProvider;

  /**
   * Holds the GoogleSDKManager provider. Its value becomes the fourth constructor argument, named
   * cacheStorage in newInstance.
   */
  private final javax.inject.Provider<GoogleSDKManager> cacheStorageProvider;

  /**
   * Queried inside the newInstance call, so the KeyCloakRepository is a constructor argument
   * rather than a field set later.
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
   * Queried last in get(), after all base-class fields are set, for the
   * AuthTobleronViewModelInjector step.
   */
  private final javax.inject.Provider<AuthTobleronRepositoryBase> tobleronRepositoryProvider;

  /**
   * All fourteen provider types are distinct, from Application through AuthTobleronRepositoryBase.
   * Passing them in the wrong order therefore fails to compile rather than wiring a value into the
   * wrong slot, and create must keep the same order.
   */
  public AuthTobleronViewModelFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserRepository> authRepositoryProvider,
      javax.inject.Provider<FacebookLoginHelper> httpClientProvider,
      javax.inject.Provider<GoogleSDKManager> cacheStorageProvider,
      javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<AuthTobleronRepositoryBase> tobleronRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
    this.cacheStorageProvider = cacheStorageProvider;
    this.keyCloakRepositoryProvider = keyCloakRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.tobleronRepositoryProvider = tobleronRepositoryProvider;
  }

  /**
   * Runs construction first, then base-class field injection, then the LoginViewModel-specific
   * field. A provider that throws midway makes get() throw, and the partly filled instance is
   * never returned.
   */
  @Override
  public LoginViewModel get() {
    // Queries five providers left to right and passes their values to the constructor. The
    // remaining nine providers are queried only after construction succeeds.
    LoginViewModel instance = newInstance(applicationProvider.get(), authRepositoryProvider.get(), httpClientProvider.get(), cacheStorageProvider.get(), keyCloakRepositoryProvider.get());
    // The same eight BaseViewModel_MembersInjector calls, in the same order, appear in every view
    // model factory here, so changing the set of injected base fields means changing each factory.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Runs last, so the AuthTobleronRepositoryBase field is set after every base field. The setter
    // assigns the field directly, with no null check.
    AuthTobleronViewModelInjector.injectAuthTobleronRepository(instance, tobleronRepositoryProvider.get());
    return instance;
  }

  public static AuthTobleronViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserRepository> authRepositoryProvider,
      javax.inject.Provider<FacebookLoginHelper> httpClientProvider,
      javax.inject.Provider<GoogleSDKManager> cacheStorageProvider,
      javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<AuthTobleronRepositoryBase> tobleronRepositoryProvider) {
    return new AuthTobleronViewModelFactory(applicationProvider, authRepositoryProvider, httpClientProvider, cacheStorageProvider, keyCloakRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, tobleronRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the five constructor values build a LoginViewModel without
   * providers. It skips all nine field injections, so those fields keep whatever the constructor
   * leaves.
   */
  public static LoginViewModel newInstance(Application application, UserRepository authRepository,
      FacebookLoginHelper httpClient, GoogleSDKManager cacheStorage,
      KeyCloakRepository keyCloakRepository) {
    return new LoginViewModel(application, authRepository, httpClient, cacheStorage, keyCloakRepository);
  }
}
