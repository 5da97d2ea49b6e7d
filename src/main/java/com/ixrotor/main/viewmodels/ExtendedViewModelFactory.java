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

import hq.d_2;
import ur.a_2;

/**
 * Builds a SimpleApplicationViewModel from fifteen stored sources. The Application goes to its
 * constructor, and the other fourteen are set on the new object afterwards.
 */
public final class ExtendedViewModelFactory implements d_2<SimpleApplicationViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<CurrencyRepository> currencyRepositoryProvider;

  private final a_2<AreaRepository> areaRepositoryProvider;

  private final a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final a_2<NetworkUtils> networkUtilsProvider;

  private final a_2<PreferenceHandler> preferenceHandlerProvider;

  private final a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final a_2<UserManager> userManagerProvider;

  private final a_2<UserDataInfoDao> userDataInfoDaoProvider;

  private final a_2<UserSessionManager> appUserManagerProvider;

  private final a_2<TrackingController> trackingControllerProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<AppDataRepository> generalRepositoryProvider;

  private final a_2<GeneralRepository> generalRepositoryRevision1Provider;

  private final a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * This only stores the sources, and none of their get() methods runs here, so nothing is
   * resolved until get() on this factory. No argument is checked for null, so a null one fails
   * only when get() reaches it.
   */
  public ExtendedViewModelFactory(a_2<Application> applicationProvider,
      a_2<CurrencyRepository> currencyRepositoryProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      a_2<UserManager> userManagerProvider, a_2<UserDataInfoDao> userDataInfoDaoProvider,
      a_2<UserSessionManager> appUserManagerProvider,
      a_2<TrackingController> trackingControllerProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<AppDataRepository> generalRepositoryProvider,
      a_2<GeneralRepository> generalRepositoryRevision1Provider,
      a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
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
  }

  @Override
  public SimpleApplicationViewModel get() {
    // Every call makes a new view model, because newInstance always uses new. The fields set below
    // are still unset while the constructor runs, so the constructor must not depend on them.
    SimpleApplicationViewModel instance = newInstance(applicationProvider.get());
    // The first eight setters come from the common injector and the last six from the app's own.
    // Each source's get() runs once per call, in this order. If one throws, the partly filled
    // instance is dropped and never returned.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The names and types cross over here. generalRepository takes an AppDataRepository and
    // generalRepositoryRevision1 takes a GeneralRepository, so keep each source paired with its
    // setter by type.
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    return instance;
  }

  /**
   * This matches the constructor argument for argument. All fifteen types differ, so a swapped
   * pair fails to compile.
   */
  public static ExtendedViewModelFactory create(a_2<Application> applicationProvider,
      a_2<CurrencyRepository> currencyRepositoryProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      a_2<UserManager> userManagerProvider, a_2<UserDataInfoDao> userDataInfoDaoProvider,
      a_2<UserSessionManager> appUserManagerProvider,
      a_2<TrackingController> trackingControllerProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<AppDataRepository> generalRepositoryProvider,
      a_2<GeneralRepository> generalRepositoryRevision1Provider,
      a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    return new ExtendedViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider);
  }

  /**
   * Returns a view model with none of the fourteen fields set, since only get() fills them.
   */
  public static SimpleApplicationViewModel newInstance(Application application) {
    return new SimpleApplicationViewModel(application);
  }
}
