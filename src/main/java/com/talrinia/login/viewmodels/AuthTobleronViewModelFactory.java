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

/**
 * Produces LoginViewModel. Five values go through its constructor, the eight base values are
 * injected next, and the AuthTobleronRepositoryBase is set last.
 */
public final class AuthTobleronViewModelFactory implements hq.d_2<LoginViewModel> {
  private final ur.a_2<Application> applicationProvider;

  private final ur.a_2<UserRepository> authRepositoryProvider;

  /**
   * Holds the FacebookLoginHelper passed as LoginViewModel's third constructor argument.
   */
  private final ur.a_2<FacebookLoginHelper> httpClientProvider;

  /**
   * Holds the GoogleSDKManager passed as LoginViewModel's fourth constructor argument.
   */
  private final ur.a_2<GoogleSDKManager> cacheStorageProvider;

  private final ur.a_2<KeyCloakRepository> keyCloakRepositoryProvider;

  private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

  private final ur.a_2<AreaRepository> areaRepositoryProvider;

  private final ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final ur.a_2<UserManager> userManagerProvider;

  private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

  private final ur.a_2<AuthTobleronRepositoryBase> tobleronRepositoryProvider;

  /**
   * Stores the fields without null checks. This parameter order must stay in step with create()
   * and with the field list.
   */
  public AuthTobleronViewModelFactory(ur.a_2<Application> applicationProvider,
      ur.a_2<UserRepository> authRepositoryProvider,
      ur.a_2<FacebookLoginHelper> httpClientProvider,
      ur.a_2<GoogleSDKManager> cacheStorageProvider,
      ur.a_2<KeyCloakRepository> keyCloakRepositoryProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<AuthTobleronRepositoryBase> tobleronRepositoryProvider) {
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

  @Override
  public LoginViewModel get() {
    // The constructor runs before any injection, so authTobleronRepository is still at its default
    // null while the constructor executes.
    LoginViewModel instance = newInstance(applicationProvider.get(), authRepositoryProvider.get(), httpClientProvider.get(), cacheStorageProvider.get(), keyCloakRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The last assignment before return. Until this line runs, the instance has no
    // AuthTobleronRepositoryBase.
    AuthTobleronViewModelInjector.injectAuthTobleronRepository(instance, tobleronRepositoryProvider.get());
    return instance;
  }

  public static AuthTobleronViewModelFactory create(ur.a_2<Application> applicationProvider,
      ur.a_2<UserRepository> authRepositoryProvider,
      ur.a_2<FacebookLoginHelper> httpClientProvider,
      ur.a_2<GoogleSDKManager> cacheStorageProvider,
      ur.a_2<KeyCloakRepository> keyCloakRepositoryProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<AuthTobleronRepositoryBase> tobleronRepositoryProvider) {
    return new AuthTobleronViewModelFactory(applicationProvider, authRepositoryProvider, httpClientProvider, cacheStorageProvider, keyCloakRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, tobleronRepositoryProvider);
  }

  /**
   * Skips both injection stages. A LoginViewModel made here has neither the base values nor
   * authTobleronRepository until they are set separately.
   */
  public static LoginViewModel newInstance(Application application, UserRepository authRepository,
      FacebookLoginHelper httpClient, GoogleSDKManager cacheStorage,
      KeyCloakRepository keyCloakRepository) {
    return new LoginViewModel(application, authRepository, httpClient, cacheStorage, keyCloakRepository);
  }
}
