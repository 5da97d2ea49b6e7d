/*
 * Builds SimpleApplicationViewModel objects to fit Dagger's Factory interface, holding fifteen
 * providers and calling none of them until get(). get() takes the Application for the constructor
 * through newInstance and then fills the new instance in two groups. First come eight values
 * through the common BaseViewModel_MembersInjector, then six through this module's
 * BaseViewModelMembersInjector, with the same instance passed to both injector classes. create
 * mirrors the constructor, and newInstance builds a bare instance with no injection at all.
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

public final class ExtendedViewModelFactory implements Factory<SimpleApplicationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Supplies a PropertyTypesRepository, passed to injectPropertyTypesUtils.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Holds a UserSessionManager provider, whose value get() passes to injectAppUserManager. It is
   * separate from the UserManager provider above, which goes to the common injector.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  /**
   * This UserRepository is the com.ixrotor.main.repositries type, not the login-module class with
   * the same simple name used by the phone verification factory.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies an AppDataRepository, passed to injectGeneralRepository. The GeneralRepository type
   * goes through the next field to injectGeneralRepositoryRevision1 instead.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

  /**
   * Supplies an AnalyticsEventLogger, passed to injectFirebaseEventsRepository.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Only assigns fields, in parameter order. All fifteen Provider types differ, so a call that
   * swaps two arguments does not compile.
   */
  public ExtendedViewModelFactory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppDataRepository> generalRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryRevision1Provider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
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
    // The constructor receives only the Application. The fourteen other values are set after it
    // returns, so the view model's constructor cannot rely on any of them.
    SimpleApplicationViewModel instance = newInstance(applicationProvider.get());
    // The common-module members go in first, one provider call each, in this fixed order.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Next come this module's six members. If any provider or inject call throws, the exception
    // leaves get() and the partly filled instance is never returned, although the earlier
    // providers have already run.
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that forwards all fifteen providers unchanged and in the
   * same order.
   */
  public static ExtendedViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppDataRepository> generalRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryRevision1Provider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    return new ExtendedViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider);
  }

  /**
   * Runs only the constructor with the Application. An instance built here directly misses all
   * fourteen members that get() injects.
   */
  public static SimpleApplicationViewModel newInstance(Application application) {
    return new SimpleApplicationViewModel(application);
  }
}
