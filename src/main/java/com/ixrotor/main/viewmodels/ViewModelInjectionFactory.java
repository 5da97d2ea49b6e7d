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
 * Builds CpmlRetargetingActivityViewModel instances. Construction needs only the Application;
 * every other dependency is set afterwards through member injection.
 */
public final class ViewModelInjectionFactory implements d_2<CpmlRetargetingActivityViewModel> {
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

  private final a_2<AppDataRepository> generalRepositoryProvider2;

  private final a_2<GeneralRepository> generalRepositoryRevision1Provider2;

  private final a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider2;

  /**
   * Only stores the eighteen references and calls get() on none of them, so nothing is resolved
   * until get() runs. No argument is checked for null; a null one throws at the first call to
   * get().
   */
  public ViewModelInjectionFactory(
      a_2<Application> applicationProvider,
      a_2<CurrencyRepository> currencyRepositoryProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      a_2<UserManager> userManagerProvider,
      a_2<UserDataInfoDao> userDataInfoDaoProvider,
      a_2<UserSessionManager> appUserManagerProvider,
      a_2<TrackingController> trackingControllerProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<AppDataRepository> generalRepositoryProvider,
      a_2<GeneralRepository> generalRepositoryRevision1Provider,
      a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      a_2<AppDataRepository> generalRepositoryProvider2,
      a_2<GeneralRepository> generalRepositoryRevision1Provider2,
      a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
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
    this.generalRepositoryProvider2 = generalRepositoryProvider2;
    this.generalRepositoryRevision1Provider2 = generalRepositoryRevision1Provider2;
    this.firebaseEventsRepositoryProvider2 = firebaseEventsRepositoryProvider2;
  }

  @Override
  public CpmlRetargetingActivityViewModel get() {
    // Every call builds a new view model through newInstance and then sets its members, so no
    // instance is cached or shared between calls. Each field's get() is called exactly once per
    // call, in the order below.
    CpmlRetargetingActivityViewModel instance = newInstance(applicationProvider.get());
    // Members from the common BaseViewModel_MembersInjector go first, then the app's
    // BaseViewModelMembersInjector, then MainViewModelMembersInjector3. The instance is not
    // returned until all seventeen members are set.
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
    // These three calls run after the BaseViewModelMembersInjector calls of the same names and
    // take their values from the separate fields ending in 2. The order of the three injector
    // blocks is the order in which members are written, so keep this block last.
    MainViewModelMembersInjector3.injectGeneralRepository(instance, generalRepositoryProvider2.get());
    MainViewModelMembersInjector3.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider2.get());
    MainViewModelMembersInjector3.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static ViewModelInjectionFactory create(
      a_2<Application> applicationProvider,
      a_2<CurrencyRepository> currencyRepositoryProvider,
      a_2<AreaRepository> areaRepositoryProvider,
      a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      a_2<NetworkUtils> networkUtilsProvider,
      a_2<PreferenceHandler> preferenceHandlerProvider,
      a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      a_2<UserManager> userManagerProvider,
      a_2<UserDataInfoDao> userDataInfoDaoProvider,
      a_2<UserSessionManager> appUserManagerProvider,
      a_2<TrackingController> trackingControllerProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<AppDataRepository> generalRepositoryProvider,
      a_2<GeneralRepository> generalRepositoryRevision1Provider,
      a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      a_2<AppDataRepository> generalRepositoryProvider2,
      a_2<GeneralRepository> generalRepositoryRevision1Provider2,
      a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
    // Arguments go to the constructor in declaration order. Three types repeat (AppDataRepository,
    // GeneralRepository, AnalyticsEventLogger), so swapping a same-typed pair still compiles but
    // feeds the wrong injector block.
    return new ViewModelInjectionFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, generalRepositoryProvider2, generalRepositoryRevision1Provider2, firebaseEventsRepositoryProvider2);
  }

  /**
   * Runs only the constructor. An instance made here directly has none of the members that get()
   * injects.
   */
  public static CpmlRetargetingActivityViewModel newInstance(Application application) {
    return new CpmlRetargetingActivityViewModel(application);
  }
}
