/*
 * Supplies ProfileActivityViewModel instances to Dagger by holding one Provider per dependency and
 * assembling a view model on each get() call. The Application is the only value passed to the
 * constructor. Every other dependency is set afterwards through static injector methods, in three
 * groups: the shared common base class, the app's own base class, and then the login-related
 * members. Nothing is cached here, so each get() builds a new view model and asks each provider
 * for a value once.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.ixrotor.main.repositories.AuthTobleronRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import app.facebook.FacebookLoginHelper;
import app.facebook.GoogleSDKManager;

/**
 * Implements Dagger's Factory, so the graph can request a ready-made ProfileActivityViewModel
 * through get().
 */
public final class AppViewModelFactory2 implements Factory<ProfileActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider carries AppDataRepository, while generalRepositoryRevision1Provider below
   * carries GeneralRepository. get() pairs each one with its injector by name, so keep the two
   * lined up if either type changes.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<AuthTobleronRepository> loginRepositoryProvider;

  private final Provider<FacebookLoginHelper> facebookManagerProvider;

  private final Provider<GoogleSDKManager> googleSDKManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies. The eighteen Provider type arguments are all different types, so passing two
   * arguments in the wrong order fails to compile.
   */
  public AppViewModelFactory2(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppDataRepository> generalRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryRevision1Provider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<AuthTobleronRepository> loginRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.generalRepositoryRevision1Provider = generalRepositoryRevision1Provider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
  }

  @Override
  public ProfileActivityViewModel get() {
    // The instance has to exist before any member injection, and newInstance gives it only the
    // Application. Every injected field stays null until the matching call below runs.
    ProfileActivityViewModel instance = newInstance(applicationProvider.get());
    // These eight calls set the members declared on the common base view model. Whether each
    // provider.get() returns a shared or a new object depends on how the graph binds that type,
    // not on this factory.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // These six calls use the app-level base injector. They set members declared on the app's own
    // base view model, which sits above the common one.
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // These three calls set the login-related members (login repository and the two sign-in
    // helpers) after both base layers have been filled in.
    MainViewModelMembersInjector2.injectLoginRepository(instance, loginRepositoryProvider.get());
    MainViewModelMembersInjector2.injectFacebookManager(instance, facebookManagerProvider.get());
    MainViewModelMembersInjector2.injectGoogleSDKManager(instance, googleSDKManagerProvider.get());
    // The instance is only returned after all seventeen injections have run, so callers never
    // receive a partly filled view model from get().
    return instance;
  }

  /**
   * Static entry point that takes the same arguments in the same order as the constructor and just
   * forwards them.
   */
  public static AppViewModelFactory2 create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppDataRepository> generalRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryRevision1Provider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<AuthTobleronRepository> loginRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider) {
    return new AppViewModelFactory2(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, loginRepositoryProvider, facebookManagerProvider, googleSDKManagerProvider);
  }

  /**
   * Builds a view model with only the Application set. An instance made this way has none of the
   * members that get() injects.
   */
  public static ProfileActivityViewModel newInstance(Application application) {
    return new ProfileActivityViewModel(application);
  }
}
