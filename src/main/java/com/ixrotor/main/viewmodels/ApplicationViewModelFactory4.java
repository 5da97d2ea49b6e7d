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

/**
 * Builds a PhoneInputViewModel from its Application, then sets 18 more dependencies on it, one per
 * stored field. Nothing is cached, so each get() call yields a new view model and calls get() once
 * on every field.
 */
public final class ApplicationViewModelFactory4 implements hq.d_2<PhoneInputViewModel> {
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

  /**
   * Typed AppDataRepository; it feeds injectGeneralRepository. GeneralRepository itself goes
   * through generalRepositoryRevision1Provider to injectGeneralRepositoryRevision1.
   */
  private final ur.a_2<AppDataRepository> generalRepositoryProvider;

  private final ur.a_2<GeneralRepository> generalRepositoryRevision1Provider;

  private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final ur.a_2<OvationRepository> ovationRepositoryProvider;

  private final ur.a_2<ElasticListingRepository> listingRepositoryProvider;

  /**
   * Same type as preferenceHandlerProvider but kept apart: this one goes to the
   * OvationViewModelMembersInjector setter, the other to the BaseViewModel_MembersInjector one.
   * Swapping the two still compiles.
   */
  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider2;

  /**
   * Paired with userManagerProvider the same way: this one is for OvationViewModelMembersInjector,
   * the other for the base setter.
   */
  private final ur.a_2<UserManager> userManagerProvider2;

  /**
   * Parameter order fixes which field each argument lands in. Several types repeat, so a
   * misordered call still compiles; create passes the same order.
   */
  public ApplicationViewModelFactory4(ur.a_2<Application> applicationProvider,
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
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      ur.a_2<OvationRepository> ovationRepositoryProvider,
      ur.a_2<ElasticListingRepository> listingRepositoryProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider2,
      ur.a_2<UserManager> userManagerProvider2) {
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
    // Only the Application goes through the constructor and everything else is set afterwards. The
    // PhoneInputViewModel constructor therefore cannot rely on this factory having set the other
    // dependencies yet.
    PhoneInputViewModel instance = newInstance(applicationProvider.get());
    // Setting runs from the shared base members, through BaseViewModelMembersInjector, to the
    // OvationViewModelMembersInjector ones. If any get() call throws, the partly filled instance
    // is dropped and nothing is returned.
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
    // These last four require PhoneInputViewModel to be accepted by
    // OvationViewModelMembersInjector, in addition to both base injectors.
    OvationViewModelMembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    OvationViewModelMembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    OvationViewModelMembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    OvationViewModelMembersInjector.injectUserManager(instance, userManagerProvider2.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same 19 arguments in the
   * same order.
   */
  public static ApplicationViewModelFactory4 create(ur.a_2<Application> applicationProvider,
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
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      ur.a_2<OvationRepository> ovationRepositoryProvider,
      ur.a_2<ElasticListingRepository> listingRepositoryProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider2,
      ur.a_2<UserManager> userManagerProvider2) {
    return new ApplicationViewModelFactory4(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, ovationRepositoryProvider, listingRepositoryProvider, preferenceHandlerProvider2, userManagerProvider2);
  }

  /**
   * Plain construction with no injection. A caller using only this gets an instance with every
   * other dependency left unset.
   */
  public static PhoneInputViewModel newInstance(Application application) {
    return new PhoneInputViewModel(application);
  }
}
