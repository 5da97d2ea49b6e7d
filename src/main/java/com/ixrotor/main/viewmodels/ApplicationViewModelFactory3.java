package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.analytics.TrackingController;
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

/**
 * Builds a new HamburgerIconViewModel on every get() call and injects the shared view-model fields
 * into it. No instance is held between calls.
 */
public final class ApplicationViewModelFactory3
        implements hq.d_2<HamburgerIconViewModel> {
  private final ur.a_2<Application> applicationProvider;

  private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

  private final ur.a_2<AreaRepository> areaRepositoryProvider;

  private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final ur.a_2<UserManager> userManagerProvider;

  private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

  private final ur.a_2<UserSessionManager> appUserManagerProvider;

  private final ur.a_2<TrackingController> trackingControllerProvider;

  private final ur.a_2<UserRepository> userRepositoryProvider;

  private final ur.a_2<AppDataRepository> generalRepositoryProvider;

  private final ur.a_2<GeneralRepository> generalRepositoryRevision1Provider;

  private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Keep this order identical to create and to the argument list there. Only application goes to
   * the view-model constructor; the other fourteen are set after construction.
   */
  public ApplicationViewModelFactory3(ur.a_2<Application> applicationProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<UserSessionManager> appUserManagerProvider,
      ur.a_2<TrackingController> trackingControllerProvider,
      ur.a_2<UserRepository> userRepositoryProvider,
      ur.a_2<AppDataRepository> generalRepositoryProvider,
      ur.a_2<GeneralRepository> generalRepositoryRevision1Provider,
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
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

  /**
   * Fields are set only after the constructor returns, so HamburgerIconViewModel's constructor
   * cannot rely on any injected value. Each call also calls get() on every stored argument.
   * Common-library fields come first, then the app-level ones.
   */
  @Override
  public HamburgerIconViewModel get() {
    HamburgerIconViewModel instance = newInstance(applicationProvider.get());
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
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only forwards to the constructor. Its parameter list must match the constructor's in both
   * order and type.
   */
  public static ApplicationViewModelFactory3 create(
      ur.a_2<Application> applicationProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<UserSessionManager> appUserManagerProvider,
      ur.a_2<TrackingController> trackingControllerProvider,
      ur.a_2<UserRepository> userRepositoryProvider,
      ur.a_2<AppDataRepository> generalRepositoryProvider,
      ur.a_2<GeneralRepository> generalRepositoryRevision1Provider,
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    return new ApplicationViewModelFactory3(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider);
  }

  /**
   * Builds the view model without any field injection. An instance made only through this method
   * has none of the fourteen fields that get() fills in.
   */
  public static HamburgerIconViewModel newInstance(Application application) {
    return new HamburgerIconViewModel(application);
  }
}
