/*
 * Builds fully wired PhoneInputViewModel objects for Dagger. The constructor (or create) stores
 * nineteen providers, and each get call asks every one of them for a value exactly once. The
 * Application value goes to the constructor through newInstance. The other eighteen values are
 * then pushed into the new object by three injector classes in a fixed sequence:
 * BaseViewModel_MembersInjector, then BaseViewModelMembersInjector, then
 * OvationViewModelMembersInjector. The factory keeps no state between calls beyond the stored
 * providers, so whether two view models share a dependency depends only on how each provider is
 * bound.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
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
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;

public final class ApplicationViewModelFactory4 implements dagger.internal.Factory<PhoneInputViewModel> {
  /**
   * Only this provider feeds the constructor; every other provider below is used for field
   * injection after the object exists.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  private final javax.inject.Provider<TrackingController> trackingControllerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed AppDataRepository even though the name says general repository; its value goes to
   * injectGeneralRepository, while the GeneralRepository type is held in
   * generalRepositoryRevision1Provider.
   */
  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

  private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final javax.inject.Provider<OvationRepository> ovationRepositoryProvider;

  private final javax.inject.Provider<ElasticListingRepository> listingRepositoryProvider;

  /**
   * A second PreferenceHandler provider, separate from preferenceHandlerProvider; its value is
   * handed to OvationViewModelMembersInjector rather than BaseViewModel_MembersInjector, so the
   * two can be bound differently.
   */
  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2;

  /**
   * Likewise a second UserManager provider, used only by
   * OvationViewModelMembersInjector.injectUserManager while userManagerProvider feeds the common
   * base injector.
   */
  private final javax.inject.Provider<UserManager> userManagerProvider2;

  /**
   * Only stores the providers and calls get on none of them, so building the factory resolves
   * nothing; a provider that would fail only fails later, inside get. Two PreferenceHandler
   * parameters and two UserManager parameters share a type, so swapping either pair still compiles
   * but crosses the wiring.
   */
  public ApplicationViewModelFactory4(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<TrackingController> trackingControllerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
      javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      javax.inject.Provider<OvationRepository> ovationRepositoryProvider,
      javax.inject.Provider<ElasticListingRepository> listingRepositoryProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2,
      javax.inject.Provider<UserManager> userManagerProvider2) {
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
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
    this.userManagerProvider2 = userManagerProvider2;
  }

  @Override
  public PhoneInputViewModel get() {
    // A fresh view model on every call: newInstance always uses new, so two get calls return two
    // distinct objects even if the providers hand back shared dependencies.
    PhoneInputViewModel instance = newInstance(applicationProvider.get());
    // The eight common base fields come first. If any provider throws here or further down, the
    // exception leaves get and the partly filled instance is dropped, since it is neither returned
    // nor stored anywhere.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Next, six values go through the app-level BaseViewModelMembersInjector, always after the
    // common group; moving calls across groups would change which write comes last if two
    // injectors set the same field.
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Last, four values go through OvationViewModelMembersInjector, including the second
    // PreferenceHandler and UserManager providers.
    OvationViewModelMembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    OvationViewModelMembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    OvationViewModelMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    OvationViewModelMembersInjector.injectUserManager(instance, userManagerProvider2.get());
    // Reached only after all eighteen injections succeed, so this method never hands out a partly
    // injected object.
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the same arguments in the same order.
   */
  public static ApplicationViewModelFactory4 create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<TrackingController> trackingControllerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
      javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      javax.inject.Provider<OvationRepository> ovationRepositoryProvider,
      javax.inject.Provider<ElasticListingRepository> listingRepositoryProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2,
      javax.inject.Provider<UserManager> userManagerProvider2) {
    // Arguments are passed by position in constructor order; with two PreferenceHandler and two
    // UserManager providers, a swap here would still compile but send each value to the other
    // injector.
    return new ApplicationViewModelFactory4(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, ovationRepositoryProvider, listingRepositoryProvider, preferenceHandlerProvider2, userManagerProvider2);
  }

  /**
   * Builds the view model from the Application alone and injects no fields. Unlike get, a caller
   * using this directly gets an object whose injected members are still unset.
   */
  public static PhoneInputViewModel newInstance(Application application) {
    return new PhoneInputViewModel(application);
  }
}
