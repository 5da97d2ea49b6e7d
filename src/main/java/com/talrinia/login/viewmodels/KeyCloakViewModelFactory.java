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

/**
 * Produces ProfileSettingsViewModel2. Only the application and user repository go through its
 * constructor. The KeyCloak and AuthTobleron repositories are injected after the eight base
 * values.
 */
public final class KeyCloakViewModelFactory implements hq.d_2<ProfileSettingsViewModel2> {
  private final ur.a_2<Application> applicationProvider;

  private final ur.a_2<UserRepository> authRepositoryProvider;

  private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

  private final ur.a_2<AreaRepository> areaRepositoryProvider;

  private final ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final ur.a_2<UserManager> userManagerProvider;

  private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

  private final ur.a_2<KeyCloakRepository> keyCloakRepositoryProvider;

  private final ur.a_2<AuthTobleronRepositoryBase> tobleronRepositoryProvider;

  /**
   * Stores the fields without null checks. This parameter order must match create() and the field
   * list, with the KeyCloak and AuthTobleron providers last.
   */
  public KeyCloakViewModelFactory(ur.a_2<Application> applicationProvider,
      ur.a_2<UserRepository> authRepositoryProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<KeyCloakRepository> keyCloakRepositoryProvider,
      ur.a_2<AuthTobleronRepositoryBase> tobleronRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.keyCloakRepositoryProvider = keyCloakRepositoryProvider;
    this.tobleronRepositoryProvider = tobleronRepositoryProvider;
  }

  @Override
  public ProfileSettingsViewModel2 get() {
    // The constructor runs before every injection below, so keyCloakRepository and
    // authTobleronRepository are still null while it executes.
    ProfileSettingsViewModel2 instance = newInstance(applicationProvider.get(), authRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The KeyCloak repository is set before the AuthTobleron one. The instance is returned only
    // once all ten values are in place.
    KeyCloakViewModelInjector.injectKeyCloakRepository(instance, keyCloakRepositoryProvider.get());
    KeyCloakViewModelInjector.injectAuthTobleronRepository(instance, tobleronRepositoryProvider.get());
    return instance;
  }

  public static KeyCloakViewModelFactory create(ur.a_2<Application> applicationProvider,
      ur.a_2<UserRepository> authRepositoryProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<KeyCloakRepository> keyCloakRepositoryProvider,
      ur.a_2<AuthTobleronRepositoryBase> tobleronRepositoryProvider) {
    return new KeyCloakViewModelFactory(applicationProvider, authRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, keyCloakRepositoryProvider, tobleronRepositoryProvider);
  }

  /**
   * Performs no injection. A ProfileSettingsViewModel2 made here lacks the base values and both
   * repository fields.
   */
  public static ProfileSettingsViewModel2 newInstance(Application application,
      UserRepository userRepository) {
    return new ProfileSettingsViewModel2(application, userRepository);
  }
}
