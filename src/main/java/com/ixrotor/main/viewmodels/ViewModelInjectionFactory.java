/*
 * Builds a CpmlRetargetingActivityViewModel in the form of a Dagger Factory. It keeps one Provider
 * per dependency and constructs the view model with only the Application. It then sets the
 * remaining dependencies by member injection through three injector classes:
 * BaseViewModel_MembersInjector, BaseViewModelMembersInjector and MainViewModelMembersInjector3.
 * Each call to get yields a fresh instance and calls every provider's get once. The constructor
 * and create must receive providers in the same order, since they are stored purely by position.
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

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Factory, so a Dagger graph can ask it for instances through get.
 */
public final class ViewModelInjectionFactory implements Factory<CpmlRetargetingActivityViewModel> {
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
   * Supplies an AppDataRepository, despite the general-repository name.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * The three fields ending in 2 supply the same kinds of dependency as the three above them. They
   * are injected separately, through MainViewModelMembersInjector3.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider2;

  private final Provider<GeneralRepository> generalRepositoryRevision1Provider2;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public ViewModelInjectionFactory(
      Provider<Application> applicationProvider,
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
      Provider<AppDataRepository> generalRepositoryProvider2,
      Provider<GeneralRepository> generalRepositoryRevision1Provider2,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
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
    // Only the Application goes through the constructor; every other dependency is set afterwards
    // by injector calls.
    CpmlRetargetingActivityViewModel instance = newInstance(applicationProvider.get());
    // These eight calls set the fields declared through the common BaseViewModel_MembersInjector,
    // the first of the three injection groups.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Next come the app-level fields through BaseViewModelMembersInjector, including the session
    // manager and the analytics logger.
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // This group runs last. If MainViewModelMembersInjector3 writes the same fields as the group
    // before, the values from the providers ending in 2 are the ones that remain.
    MainViewModelMembersInjector3.injectGeneralRepository(instance, generalRepositoryProvider2.get());
    MainViewModelMembersInjector3.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider2.get());
    MainViewModelMembersInjector3.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
    return instance;
  }

  /**
   * A static entry point that passes its eighteen providers to the constructor in the same
   * positional order.
   */
  public static ViewModelInjectionFactory create(
      Provider<Application> applicationProvider,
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
      Provider<AppDataRepository> generalRepositoryProvider2,
      Provider<GeneralRepository> generalRepositoryRevision1Provider2,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
    return new ViewModelInjectionFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, generalRepositoryProvider2, generalRepositoryRevision1Provider2, firebaseEventsRepositoryProvider2);
  }

  /**
   * Builds the view model from the Application only and performs no member injection, so any
   * injected field stays unset unless the caller injects it.
   */
  public static CpmlRetargetingActivityViewModel newInstance(Application application) {
    return new CpmlRetargetingActivityViewModel(application);
  }
}
