/*
 * Sets dependencies on a CpmlRetargetingActivityViewModel that already exists rather than creating
 * one. Because it implements dagger.MembersInjector, the caller builds the object first and then
 * passes it to injectMembers. Seventeen providers feed three tiers of setters: eight from
 * BaseViewModel_MembersInjector, six from BaseViewModelMembersInjector, and three static setters
 * declared here that assign fields on the view model directly. Each provider is read once per
 * injectMembers call. The static create builds the injector, and the static setters can also be
 * called alone to set a single field.
 */
package com.ixrotor.main.viewmodels;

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

/**
 * The type argument ties every injectMembers call to CpmlRetargetingActivityViewModel, and all
 * three tiers of setters accept that type.
 */
public final class MainViewModelMembersInjector3 implements dagger.MembersInjector<CpmlRetargetingActivityViewModel> {
  /**
   * The first eight providers feed the BaseViewModel_MembersInjector tier, and they are declared
   * in the same order as those setter calls.
   */
  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * The next six providers, from appUserManagerProvider through firebaseEventsRepositoryProvider,
   * feed the BaseViewModelMembersInjector tier.
   */
  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  private final javax.inject.Provider<TrackingController> trackingControllerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  /**
   * generalRepositoryProvider and generalRepositoryProvider2 share a type, as do the two Revision1
   * providers and the two AnalyticsEventLogger providers. Only parameter position keeps them
   * apart, so swapping two of them at a call site still compiles.
   */
  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

  private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * The three providers ending in 2 are used only by this class's own static setters, at the end
   * of injectMembers.
   */
  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider2;

  private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider2;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2;

  /**
   * Storing references is all the constructor does, so no provider is called until injectMembers
   * runs.
   */
  public MainViewModelMembersInjector3(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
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
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider2,
      javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider2,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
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
  public void injectMembers(CpmlRetargetingActivityViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // These setters belong to a second injector and take their values from providers separate from
    // the 2 providers used below.
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // These three run last, so the values written to generalRepository, generalRepositoryRevision1
    // and firebaseEventsRepository here are what those fields hold when injectMembers returns.
    injectGeneralRepository(instance, generalRepositoryProvider2.get());
    injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider2.get());
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers.
   * Arguments must follow the constructor order exactly because the same-type pairs would be
   * accepted if swapped, for example generalRepositoryProvider2 passed in the twelfth position.
   */
  public static dagger.MembersInjector<CpmlRetargetingActivityViewModel> create(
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
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider2,
      javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider2,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
    return new MainViewModelMembersInjector3(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, generalRepositoryProvider2, generalRepositoryRevision1Provider2, firebaseEventsRepositoryProvider2);
  }

  /**
   * A plain field assignment with no checks, so whatever value is passed is stored. Writing the
   * field directly requires it to be accessible from this class.
   */
  public static void injectFirebaseEventsRepository(CpmlRetargetingActivityViewModel instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }

  /**
   * Writes generalRepository directly on the instance. Inside injectMembers it is fed from
   * generalRepositoryProvider2.
   */
  public static void injectGeneralRepository(CpmlRetargetingActivityViewModel instance,
      AppDataRepository generalRepository) {
    instance.generalRepository = generalRepository;
  }

  /**
   * Writes generalRepositoryRevision1 directly. Inside injectMembers it is fed from
   * generalRepositoryRevision1Provider2.
   */
  public static void injectGeneralRepositoryRevision1(CpmlRetargetingActivityViewModel instance,
      GeneralRepository generalRepositoryRevision1) {
    instance.generalRepositoryRevision1 = generalRepositoryRevision1;
  }
}
