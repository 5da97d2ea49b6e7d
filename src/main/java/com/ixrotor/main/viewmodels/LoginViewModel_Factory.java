/*
 * Builds LoginViewModel objects for Dagger from seventeen stored providers. Each get() call takes
 * one value from every provider. Eight go to the constructor through newInstance, eight fill
 * inherited BaseViewModel fields through BaseViewModel_MembersInjector, and the last is handed to
 * AuthTobleronViewModelInjector. Constructor arguments are resolved first and field injection
 * follows, so the LoginViewModel constructor cannot depend on any of the nine injected values. The
 * static create method wraps the constructor, and newInstance constructs without injecting any
 * fields.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.talrinia.browselisting.repository.FavouritesRepository;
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
import com.talrinia.login.viewmodels.AuthTobleronViewModelInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.facebook.FacebookLoginHelper;
import app.facebook.GoogleSDKManager;

/**
 * Keeps providers rather than resolved objects, so each get() call resolves the dependencies again
 * according to each provider's own scoping.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Yields a UserRepository, which the constructor receives as its second argument under the name
   * authRepository.
   */
  private final Provider<UserRepository> authRepositoryProvider;

  /**
   * Yields a FacebookLoginHelper even though the field is named as a manager. It is the third
   * constructor argument.
   */
  private final Provider<FacebookLoginHelper> facebookManagerProvider;

  private final Provider<GoogleSDKManager> googleSDKManagerProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * Yields an AnalyticsEventLogger despite the repository in the field's name.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * In this class the KeyCloakRepository is a constructor argument, the last of the eight that
   * newInstance accepts.
   */
  private final Provider<KeyCloakRepository> keyCloakRepositoryProvider;

  /**
   * This provider and the seven after it supply BaseViewModel fields, which are set only after
   * construction.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Yields a PropertyTypesRepository, which get() passes to injectPropertyTypesUtils.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Not a constructor dependency. get() passes its value to AuthTobleronViewModelInjector after
   * all base fields are set.
   */
  private final Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider;

  /**
   * Stores the providers in parameter order. create forwards its arguments in this same order, so
   * both signatures have to change together.
   */
  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> authRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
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
  }

  @Override
  public LoginViewModel get() {
   // The provider calls run left to right. An exception from any of them aborts get() before
   // construction completes and before any field is injected.
   LoginViewModel instance = newInstance(applicationProvider.get(), authRepositoryProvider.get(), facebookManagerProvider.get(), googleSDKManagerProvider.get(), appUserManagerProvider.get(), favouritesRepositoryProvider.get(), firebaseEventsRepositoryProvider.get(), keyCloakRepositoryProvider.get());
    // The inherited fields are set once the constructor has returned, so LoginViewModel's
    // constructor sees them unset.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Requested last, after every base field. If this provider throws, no instance is returned,
    // even though the earlier field injection has already run on it.
    AuthTobleronViewModelInjector.injectAuthTobleronRepository(instance, authTobleronRepositoryProvider.get());
    return instance;
  }

  /**
   * Returns a new factory over the given providers without resolving any of them.
   */
  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> authRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<KeyCloakRepository> keyCloakRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider) {
    return new LoginViewModel_Factory(applicationProvider, authRepositoryProvider, facebookManagerProvider, googleSDKManagerProvider, appUserManagerProvider, favouritesRepositoryProvider, firebaseEventsRepositoryProvider, keyCloakRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, authTobleronRepositoryProvider);
  }

  /**
   * Construction only. The FavouritesRepository arrives as the parameter named repository, and
   * none of the nine injected fields are set here.
   */
  public static LoginViewModel newInstance(Application application, UserRepository authRepository,
      FacebookLoginHelper facebookManager, GoogleSDKManager googleSDKManager,
      UserSessionManager appUserManager, FavouritesRepository repository,
      AnalyticsEventLogger firebaseEventsRepository, KeyCloakRepository keyCloakRepository) {
    return new LoginViewModel(application, authRepository, facebookManager, googleSDKManager, appUserManager, repository, firebaseEventsRepository, keyCloakRepository);
  }
}
