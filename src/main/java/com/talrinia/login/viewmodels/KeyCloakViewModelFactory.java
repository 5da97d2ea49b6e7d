/*
 * Assembles a ProfileSettingsViewModel2 in three steps. The constructor gets the Application and
 * UserRepository. The eight BaseViewModel_MembersInjector setters then fill the base fields.
 * Finally, KeyCloakViewModelInjector sets the KeyCloakRepository and AuthTobleronRepositoryBase
 * fields. The constructor keeps twelve providers in the order create uses, and each is queried
 * once per get(). Unlike the register and forgot-password factories, the KeyCloakRepository
 * arrives here as a field after construction, so the constructor cannot use it. Each get() returns
 * a new instance.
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

public final class KeyCloakViewModelFactory implements dagger.internal.Factory<ProfileSettingsViewModel2> {
  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the UserRepository, the only dependency besides the Application that reaches the
   * constructor.
   */
  private final javax.inject.Provider<UserRepository> authRepositoryProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Its value is set after the base fields, through KeyCloakViewModelInjector rather than the
   * constructor.
   */
  private final javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider;

  /**
   * Queried last in get(); its value goes into the authTobleronRepository field.
   */
  private final javax.inject.Provider<AuthTobleronRepositoryBase> tobleronRepositoryProvider;

  /**
   * The KeyCloakRepository and AuthTobleronRepositoryBase providers come last here, after the DAO.
   * All twelve types are distinct, so a misordered call does not compile.
   */
  public KeyCloakViewModelFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserRepository> authRepositoryProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      javax.inject.Provider<AuthTobleronRepositoryBase> tobleronRepositoryProvider) {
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

  /**
   * Runs the constructor first, then the base fields, then the two KeyCloakViewModelInjector
   * setters. Any provider failure aborts the call and discards the partly filled object.
   */
  @Override
  public ProfileSettingsViewModel2 get() {
    // Only two providers feed construction; the other ten values are set as fields afterwards, in
    // declaration order.
    ProfileSettingsViewModel2 instance = newInstance(applicationProvider.get(), authRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The DAO completes the base fields; the two fields specific to this view model follow.
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The KeyCloakRepository is set before the AuthTobleronRepositoryBase. Both setters assign
    // fields directly and overwrite any value the constructor left.
    KeyCloakViewModelInjector.injectKeyCloakRepository(instance, keyCloakRepositoryProvider.get());
    KeyCloakViewModelInjector.injectAuthTobleronRepository(instance, tobleronRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same parameter order as the constructor, with the two field-only providers last.
   */
  public static KeyCloakViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserRepository> authRepositoryProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      javax.inject.Provider<AuthTobleronRepositoryBase> tobleronRepositoryProvider) {
    return new KeyCloakViewModelFactory(applicationProvider, authRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, keyCloakRepositoryProvider, tobleronRepositoryProvider);
  }

  /**
   * Builds from the Application and UserRepository alone. Callers using it directly get no base or
   * KeyCloak fields from this factory.
   */
  public static ProfileSettingsViewModel2 newInstance(Application application,
      UserRepository userRepository) {
    return new ProfileSettingsViewModel2(application, userRepository);
  }
}
