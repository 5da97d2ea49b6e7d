package com.ixrotor.main.base;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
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

/**
 * Builds a new AppViewModel on every get(). Each of the 15 providers is queried again for each
 * instance.
 */
public final class BaseViewModelFactory implements hq.d_2<AppViewModel> {
  /**
   * Providers, not instances, are kept so that each dependency is resolved at get() time, not when
   * the factory is built.
   */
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

  public BaseViewModelFactory(ur.a_2<Application> applicationProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider,
      ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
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

  @Override
  public AppViewModel get() {
    // Only Application goes to the constructor. Every other dependency is assigned after
    // construction, so the AppViewModel constructor cannot use any of them yet.
    AppViewModel instance = newInstance(applicationProvider.get());
    // The first eight fields are set through BaseViewModel_MembersInjector and the last six
    // through BaseViewModelMembersInjector. This mirrors injectMembers there, so a new dependency
    // must be added in both classes.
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
    // generalRepositoryProvider carries an AppDataRepository and
    // generalRepositoryRevision1Provider carries a GeneralRepository. Keep this pairing as the
    // types dictate, not as the names suggest.
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    return instance;
  }

  /**
   * No caching: each call returns a new factory around the given providers.
   */
  public static BaseViewModelFactory create(ur.a_2<Application> applicationProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider,
      ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<UserSessionManager> appUserManagerProvider,
      ur.a_2<TrackingController> trackingControllerProvider,
      ur.a_2<UserRepository> userRepositoryProvider,
      ur.a_2<AppDataRepository> generalRepositoryProvider,
      ur.a_2<GeneralRepository> generalRepositoryRevision1Provider,
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    return new BaseViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider);
  }

  /**
   * Returns an instance with none of the fields that get() injects.
   */
  public static AppViewModel newInstance(Application application) {
    return new AppViewModel(application);
  }
}
