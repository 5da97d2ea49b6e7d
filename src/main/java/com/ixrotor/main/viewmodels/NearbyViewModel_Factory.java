/*
 * Builds NearbyViewModel instances and fills their injected members in the Dagger factory style.
 * get() constructs the view model from the Application alone, then reads every provider and passes
 * each value to a static member injector: first the common base-library injector, then the
 * app-level base injector, then the Api6 injector. Each get() call makes a new view model and
 * calls every provider again; whether those providers return shared objects depends on their
 * bindings. create and the constructor take the same seventeen providers in the same order, and
 * newInstance gives the bare object with nothing injected.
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
import com.talrinia.networking.api6.Api6Service;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each field holds one provider that get() reads exactly once per view model it builds.
 */
public final class NearbyViewModel_Factory implements Factory<NearbyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  /**
   * This provider goes to the base-library injector; networkUtilsProvider2 below goes to the Api6
   * injector, so the two may or may not yield the same object.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Despite its name, this provider yields AppDataRepository and feeds injectGeneralRepository;
   * the GeneralRepository provider below feeds injectGeneralRepositoryRevision1.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<Api6Service> api6ServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider2;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependencies. Callers pass arguments by position, and several share a type (both NetworkUtils
   * providers), so a swapped pair would still compile and only show up as wrong wiring.
   */
  public NearbyViewModel_Factory(Provider<Application> applicationProvider,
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
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider2) {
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
    this.api6ServiceProvider = api6ServiceProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
  }

  @Override
  public NearbyViewModel get() {
    // The instance has to exist before any injector can write to it, and the Application is the
    // only value the constructor takes.
    NearbyViewModel instance = newInstance(applicationProvider.get());
    // These eight calls set the members declared by the common base view model.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // These six calls set the app-level base members, including the analytics repository and the
    // user session manager.
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Run last, these two calls supply the Api6Service and a second NetworkUtils; a
    // NearbyViewModel built without them has nothing to make its request with.
    Api6ViewModelMembersInjector.injectApi6Service(instance, api6ServiceProvider.get());
    Api6ViewModelMembersInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same providers in a new factory; the argument order must
   * match the constructor's.
   */
  public static NearbyViewModel_Factory create(Provider<Application> applicationProvider,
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
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider2) {
    return new NearbyViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, api6ServiceProvider, networkUtilsProvider2);
  }

  /**
   * Returns a view model with no members injected; callers using it directly must inject the
   * dependencies themselves before use.
   */
  public static NearbyViewModel newInstance(Application application) {
    return new NearbyViewModel(application);
  }
}
