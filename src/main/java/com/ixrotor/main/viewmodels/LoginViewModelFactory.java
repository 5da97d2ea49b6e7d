/*
 * Builds a ProfileSettingsViewModel for Dagger from fourteen providers. get() constructs it from
 * three of them via the static newInstance. It then sets the other eleven through three injector
 * classes in a fixed sequence: base class first, then the KeyCloak pair, then the analytics
 * logger. create wraps the constructor, and each get() asks every provider afresh and returns a
 * new object.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.repositories.AuthTobleronRepository;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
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
import com.talrinia.login.viewmodels.KeyCloakViewModelInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger Factory that builds a ProfileSettingsViewModel. Three arguments go through the
 * constructor. Then come eight base-class dependencies, two through KeyCloakViewModelInjector and
 * one through ProfileSettingsViewModel_MembersInjector.
 */
public final class LoginViewModelFactory implements Factory<ProfileSettingsViewModel> {
  /**
   * The first three provider fields feed the constructor. The remaining eleven are read only after
   * the object already exists.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> authStratRepositoryProvider;

  /**
   * This provider supplies an AuthTobleronRepository for the constructor. A separate one,
   * authTobleronRepositoryProvider, supplies an AuthTobleronRepositoryBase to
   * KeyCloakViewModelInjector. The two are asked independently, so whether the view model holds
   * one shared object or two depends on how each binding is scoped.
   */
  private final Provider<AuthTobleronRepository> authRepositoryTobleronRepositoryAppProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<KeyCloakRepository> keyCloakRepositoryProvider;

  private final Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Stores the providers without calling any of them. The order here (constructor inputs, base
   * members, KeyCloak members, analytics logger) is the order create must forward. Because every
   * type argument differs, a misordered call does not compile.
   */
  public LoginViewModelFactory(Provider<Application> applicationProvider,
      Provider<UserRepository> authStratRepositoryProvider,
      Provider<AuthTobleronRepository> authRepositoryTobleronRepositoryAppProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authStratRepositoryProvider = authStratRepositoryProvider;
    this.authRepositoryTobleronRepositoryAppProvider = authRepositoryTobleronRepositoryAppProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.keyCloakRepositoryProvider = keyCloakRepositoryProvider;
    this.authTobleronRepositoryProvider = authTobleronRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
  }

  /**
   * Base-class injection runs before the KeyCloak and analytics injections. None of the eleven
   * injected values is visible to the ProfileSettingsViewModel constructor, which has returned
   * before any injector runs.
   */
  @Override
  public ProfileSettingsViewModel get() {
    ProfileSettingsViewModel instance = newInstance(applicationProvider.get(), authStratRepositoryProvider.get(), authRepositoryTobleronRepositoryAppProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The KeyCloak repository and the AuthTobleronRepositoryBase are drawn only at this point,
    // after all eight base members have been set. If either provider throws, the partly injected
    // object is discarded.
    KeyCloakViewModelInjector.injectKeyCloakRepository(instance, keyCloakRepositoryProvider.get());
    KeyCloakViewModelInjector.injectAuthTobleronRepository(instance, authTobleronRepositoryProvider.get());
    // Injected last, after every other member. The value comes from
    // firebaseEventsRepositoryProvider, which supplies an AnalyticsEventLogger.
    ProfileSettingsViewModel_MembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    return instance;
  }

  public static LoginViewModelFactory create(Provider<Application> applicationProvider,
      Provider<UserRepository> authStratRepositoryProvider,
      Provider<AuthTobleronRepository> authRepositoryTobleronRepositoryAppProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    return new LoginViewModelFactory(applicationProvider, authStratRepositoryProvider, authRepositoryTobleronRepositoryAppProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, keyCloakRepositoryProvider, authTobleronRepositoryProvider, firebaseEventsRepositoryProvider);
  }

  /**
   * Builds the view model from the three constructor arguments alone. An instance made this way
   * has none of the eleven members that get() would inject.
   */
  public static ProfileSettingsViewModel newInstance(Application application,
      UserRepository authStratRepository,
      AuthTobleronRepository authRepositoryTobleronRepositoryApp) {
    return new ProfileSettingsViewModel(application, authStratRepository, authRepositoryTobleronRepositoryApp);
  }
}
