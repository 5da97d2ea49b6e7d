/*
 * Builds VerifyCodeViewModel instances for Dagger from ten providers held as fields. Each get()
 * first resolves the Application and KeyCloakRepository providers and passes them to the
 * constructor through newInstance. It then resolves the other eight providers and hands each
 * result to BaseViewModel_MembersInjector to set the base members. Every get() call asks each
 * provider again, so whether dependencies are shared between view models depends on the providers'
 * own scope, not on this class.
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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<VerifyCodeViewModel> {
  /**
   * Each provider is read only inside get(), once per call, and is never resolved in the
   * constructor.
   */
  private final Provider<Application> application;

  private final Provider<KeyCloakRepository> loginRepository;

  private final Provider<CurrencyRepository> currencyRepository;

  private final Provider<AreaRepository> areaRepository;

  private final Provider<PropertyTypesRepository> propertyTypesRepository;

  private final Provider<NetworkUtils> networkUtils;

  private final Provider<PreferenceHandler> preferenceHandler;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtils;

  private final Provider<UserManager> userManager;

  private final Provider<UserDataInfoDao> userDataInfoDao;

  /**
   * Only stores the providers, so building the factory creates no dependency; nothing is resolved
   * until get() runs.
   */
  public LoginViewModelFactory(Provider<Application> application,
      Provider<KeyCloakRepository> loginRepository,
      Provider<CurrencyRepository> currencyRepository, Provider<AreaRepository> areaRepository,
      Provider<PropertyTypesRepository> propertyTypesRepository,
      Provider<NetworkUtils> networkUtils, Provider<PreferenceHandler> preferenceHandler,
      Provider<LanguageConfigurationUtils> languageConfigurationUtils,
      Provider<UserManager> userManager, Provider<UserDataInfoDao> userDataInfoDao) {
    this.application = application;
    this.loginRepository = loginRepository;
    this.currencyRepository = currencyRepository;
    this.areaRepository = areaRepository;
    this.propertyTypesRepository = propertyTypesRepository;
    this.networkUtils = networkUtils;
    this.preferenceHandler = preferenceHandler;
    this.languageConfigurationUtils = languageConfigurationUtils;
    this.userManager = userManager;
    this.userDataInfoDao = userDataInfoDao;
  }

  @Override
  public VerifyCodeViewModel get() {
    // Constructor injection comes first, so the Application and KeyCloakRepository are available
    // inside the VerifyCodeViewModel constructor. The eight base members injected below are still
    // unset at that point and are filled only after it returns.
    VerifyCodeViewModel instance = newInstance(application.get(), loginRepository.get());
    // Each call sets one base view model member from a freshly resolved provider. The property
    // types repository goes in through injectPropertyTypesUtils.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepository.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepository.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesRepository.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtils.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandler.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtils.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManager.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDao.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same ten providers in a new factory, matching the
   * constructor argument for argument.
   */
  public static LoginViewModelFactory create(Provider<Application> application,
      Provider<KeyCloakRepository> loginRepository,
      Provider<CurrencyRepository> currencyRepository, Provider<AreaRepository> areaRepository,
      Provider<PropertyTypesRepository> propertyTypesRepository,
      Provider<NetworkUtils> networkUtils, Provider<PreferenceHandler> preferenceHandler,
      Provider<LanguageConfigurationUtils> languageConfigurationUtils,
      Provider<UserManager> userManager, Provider<UserDataInfoDao> userDataInfoDao) {
    return new LoginViewModelFactory(application, loginRepository, currencyRepository, areaRepository, propertyTypesRepository, networkUtils, preferenceHandler, languageConfigurationUtils, userManager, userDataInfoDao);
  }

  /**
   * Performs only the constructor step. A view model built here directly has none of the base
   * members set by get().
   */
  public static VerifyCodeViewModel newInstance(Application application,
      KeyCloakRepository loginRepository) {
    return new VerifyCodeViewModel(application, loginRepository);
  }
}
