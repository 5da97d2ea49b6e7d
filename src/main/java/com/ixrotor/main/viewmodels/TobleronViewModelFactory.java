/*
 * Builds PhoneVerificationViewModel objects to fit Dagger's Factory interface. Unlike the other
 * view models in this package, this one takes four dependencies in its constructor: the
 * Application, an AuthTobleronRepository, a login-module UserRepository and a UserSessionManager.
 * get() resolves those four, constructs the view model through newInstance, and then sets eight
 * common members through BaseViewModel_MembersInjector. The twelve providers sit in final fields
 * and nothing else is stored, so one factory can serve repeated get() calls, each of which builds
 * a new instance.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositories.AuthTobleronRepository;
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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TobleronViewModelFactory implements Factory<PhoneVerificationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthTobleronRepository> tobleronRepositoryProvider;

  /**
   * Holds the com.talrinia.login.repositories UserRepository, not the com.ixrotor.main.repositries
   * class with the same simple name. Its value reaches the constructor as authRepository.
   */
  private final Provider<UserRepository> authRepositoryProvider;

  /**
   * UserSessionManager and the UserManager below are separate types. The first is a constructor
   * argument; the second is injected after construction.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Supplies a PropertyTypesRepository, which get() passes to injectPropertyTypesUtils.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Keep the parameter order here, in create and in newInstance aligned, with Application,
   * AuthTobleronRepository, UserRepository and UserSessionManager first. Nothing is fetched until
   * get().
   */
  public TobleronViewModelFactory(Provider<Application> applicationProvider,
      Provider<AuthTobleronRepository> tobleronRepositoryProvider,
      Provider<UserRepository> authRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.tobleronRepositoryProvider = tobleronRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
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
  public PhoneVerificationViewModel get() {
    // Java evaluates the four provider calls left to right before the view model exists. If one of
    // them throws, no instance is created and none of the eight member providers below is called.
    PhoneVerificationViewModel instance = newInstance(applicationProvider.get(), tobleronRepositoryProvider.get(), authRepositoryProvider.get(), appUserManagerProvider.get());
    // These eight are set only after the constructor returns, so PhoneVerificationViewModel's
    // constructor can use its four arguments but none of these values.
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
   * Forwards the twelve providers in the constructor's order. Because the twelve Provider types
   * all differ, a reordered call fails to compile rather than wiring the wrong dependency.
   */
  public static TobleronViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<AuthTobleronRepository> tobleronRepositoryProvider,
      Provider<UserRepository> authRepositoryProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new TobleronViewModelFactory(applicationProvider, tobleronRepositoryProvider, authRepositoryProvider, appUserManagerProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * Takes values that are already resolved rather than providers and runs only the constructor. A
   * view model built by calling this directly lacks the eight members that get() injects
   * afterwards.
   */
  public static PhoneVerificationViewModel newInstance(Application application,
      AuthTobleronRepository tobleronRepository, UserRepository authRepository,
      UserSessionManager appUserManager) {
    return new PhoneVerificationViewModel(application, tobleronRepository, authRepository, appUserManager);
  }
}
