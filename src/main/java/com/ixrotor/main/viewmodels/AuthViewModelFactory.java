/*
 * Assembles a SignUpEmailViewModel each time get() is called, asking every stored provider for its
 * value only at that moment, so holding the factory builds nothing. Construction comes first
 * through newInstance. The remaining values are then pushed into the new object by three injector
 * classes in a fixed sequence: the shared base-model fields, then the Tobleron repository, then
 * the session manager and event logger. The static create method and the public constructor take
 * the same fourteen providers in the same order. newInstance is the path for callers that want an
 * object without member injection.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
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
import com.talrinia.login.repositories.UserRepository;
import com.talrinia.login.repositories.AuthTobleronRepositoryBase;
import com.talrinia.login.repositories.KeyCloakRepository;
import com.talrinia.login.viewmodels.TobleronViewModelInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for SignUpEmailViewModel. Only the Application, UserRepository and
 * KeyCloakRepository reach the constructor. The other eleven providers are applied as member
 * injection once the instance exists.
 */
public final class AuthViewModelFactory implements Factory<SignUpEmailViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Typed as the login module's UserRepository, which is a different type from the main package's
   * UserRepository used by MainViewModelFactory.
   */
  private final Provider<UserRepository> authRepositoryProvider;

  private final Provider<KeyCloakRepository> keyCloakRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<AnalyticsEventLogger> firebaseEventRepositoryProvider;

  /**
   * Only stores the fourteen providers and calls none of them, so a provider that fails surfaces
   * on the first get(), not when the factory is constructed.
   */
  public AuthViewModelFactory(Provider<Application> applicationProvider,
      Provider<UserRepository> authRepositoryProvider,
      Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<AnalyticsEventLogger> firebaseEventRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.keyCloakRepositoryProvider = keyCloakRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.authTobleronRepositoryProvider = authTobleronRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.firebaseEventRepositoryProvider = firebaseEventRepositoryProvider;
  }

  @Override
  public SignUpEmailViewModel get() {
    // Constructor dependencies are resolved first because every injection below needs an existing
    // instance to write into.
    SignUpEmailViewModel instance = newInstance(applicationProvider.get(), authRepositoryProvider.get(), keyCloakRepositoryProvider.get());
    // These eight calls set fields declared by the shared base view model; if any provider throws,
    // get() never returns the partly filled instance.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Sets the Tobleron repository through the login module's injector, after the base fields and
    // before the two app-level members.
    TobleronViewModelInjector.injectAuthTobleronRepository(instance, authTobleronRepositoryProvider.get());
    // The session manager and event logger go in last, through AppViewModel_MembersInjector, while
    // MainViewModelFactory sets values of the same two types through BaseViewModelMembersInjector.
    AppViewModel_MembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    AppViewModel_MembersInjector.injectFirebaseEventRepository(instance, firebaseEventRepositoryProvider.get());
    // A new object is returned on every call, because the factory keeps no built instance.
    return instance;
  }

  /**
   * Static twin of the constructor that forwards all fourteen providers unchanged and in the same
   * order.
   */
  public static AuthViewModelFactory create(Provider<Application> applicationProvider,
      Provider<UserRepository> authRepositoryProvider,
      Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<AnalyticsEventLogger> firebaseEventRepositoryProvider) {
    return new AuthViewModelFactory(applicationProvider, authRepositoryProvider, keyCloakRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, authTobleronRepositoryProvider, appUserManagerProvider, firebaseEventRepositoryProvider);
  }

  /**
   * Calls only the three-argument constructor, so none of the eleven member injections done in
   * get() is applied and a caller using this directly must set those members itself.
   */
  public static SignUpEmailViewModel newInstance(Application application,
      UserRepository authRepository, KeyCloakRepository keyCloakRepository) {
    return new SignUpEmailViewModel(application, authRepository, keyCloakRepository);
  }
}
