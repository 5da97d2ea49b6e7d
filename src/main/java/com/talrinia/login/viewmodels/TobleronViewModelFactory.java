/*
 * Assembles a RegisterViewModel. newInstance receives the Application, UserRepository and
 * KeyCloakRepository. The eight BaseViewModel_MembersInjector setters then fill the base fields,
 * and TobleronViewModelInjector finally sets the AuthTobleronRepositoryBase field. The constructor
 * stores twelve providers in the order create uses, and each is queried once per get(). Only the
 * three constructor values are visible inside the RegisterViewModel constructor; the other nine
 * are set after it returns. Each get() returns a new instance.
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

public final class TobleronViewModelFactory implements dagger.internal.Factory<RegisterViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the UserRepository that newInstance names authRepository; it is the second
   * constructor argument.
   */
  private final javax.inject.Provider<UserRepository> authRepositoryProvider;

  /**
   * Queried inside newInstance, so here the KeyCloakRepository is a constructor argument, unlike
   * in the profile-settings factory.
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
   * The one provider beyond the base set that is injected as a field, by TobleronViewModelInjector
   * after every base field.
   */
  private final javax.inject.Provider<AuthTobleronRepositoryBase> tobleronRepositoryProvider;

  /**
   * All twelve provider types are distinct, so a misordered argument list fails to compile rather
   * than mixing dependencies.
   */
  public TobleronViewModelFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserRepository> authRepositoryProvider,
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
   * Runs construction, then the eight base fields, then the register-specific field. If any
   * provider throws, get() throws and the partly filled object is never returned.
   */
  @Override
  public RegisterViewModel get() {
    // Queries three providers left to right for the constructor. The other nine are reached only
    // after construction succeeds.
    RegisterViewModel instance = newInstance(applicationProvider.get(), authRepositoryProvider.get(), keyCloakRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // This is the last base field. At this point the instance has every base dependency but not
    // yet its AuthTobleronRepositoryBase.
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Writes the field directly through TobleronViewModelInjector, replacing whatever the
    // constructor may have put there.
    TobleronViewModelInjector.injectAuthTobleronRepository(instance, tobleronRepositoryProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor with identical parameter order.
   */
  public static TobleronViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserRepository> authRepositoryProvider,
      javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<AuthTobleronRepositoryBase> tobleronRepositoryProvider) {
    return new TobleronViewModelFactory(applicationProvider, authRepositoryProvider, keyCloakRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, tobleronRepositoryProvider);
  }

  /**
   * Builds from three ready values and skips all nine field injections, so those fields keep
   * whatever the constructor sets.
   */
  public static RegisterViewModel newInstance(Application application,
      UserRepository authRepository, KeyCloakRepository keyCloakRepository) {
    return new RegisterViewModel(application, authRepository, keyCloakRepository);
  }
}
