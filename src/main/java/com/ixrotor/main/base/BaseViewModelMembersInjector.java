/*
 * Dagger members injector that fills the fields of an AppViewModel that already exists, using the
 * same fourteen providers as BaseViewModelFactory but not the Application. injectMembers resolves
 * each provider once per call. It passes the first eight values to the common library's
 * BaseViewModel_MembersInjector, then assigns the last six through its own static setters.
 * BaseViewModelFactory.get also calls those static setters, so renaming or retyping one of the six
 * AppViewModel fields affects both classes. The field-to-provider pairing differs from the type
 * names in several places, for example an AppDataRepository goes into generalRepository.
 */
package com.ixrotor.main.base;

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

public final class BaseViewModelMembersInjector implements dagger.MembersInjector<AppViewModel> {
  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Its UserSessionManager is stored in AppViewModel.appUserManager.
   */
  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  private final javax.inject.Provider<TrackingController> trackingControllerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  /**
   * Its AppDataRepository is stored in AppViewModel.generalRepository.
   */
  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

  /**
   * Its GeneralRepository is stored in AppViewModel.generalRepositoryRevision1.
   */
  private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

  /**
   * Its AnalyticsEventLogger is stored in AppViewModel.firebaseEventsRepository.
   */
  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Keeps the providers unresolved; values are fetched only when injectMembers runs.
   */
  public BaseViewModelMembersInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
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
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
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
   * Returns the interface type, so callers depend only on injectMembers and not on the static
   * setters.
   */
  public static dagger.MembersInjector<AppViewModel> create(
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
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    return new BaseViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider);
  }

  /**
   * Each call asks every provider for a value once, in a fixed order: the base-class fields first,
   * then the fields AppViewModel declares.
   */
  @Override
  public void injectMembers(AppViewModel instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The remaining six assignments use the static setters below, which write to fields of
    // AppViewModel directly.
    injectAppUserManager(instance, appUserManagerProvider.get());
    injectTrackingController(instance, trackingControllerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGeneralRepository(instance, generalRepositoryProvider.get());
    injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null from the provider is stored as null.
   */
  public static void injectAppUserManager(AppViewModel instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * The value is an AnalyticsEventLogger, even though the field is named firebaseEventsRepository.
   */
  public static void injectFirebaseEventsRepository(AppViewModel instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }

  /**
   * The value is an AppDataRepository, even though the field is named generalRepository.
   */
  public static void injectGeneralRepository(AppViewModel instance,
      AppDataRepository generalRepository) {
    instance.generalRepository = generalRepository;
  }

  /**
   * The value is a GeneralRepository, even though the field is named generalRepositoryRevision1.
   */
  public static void injectGeneralRepositoryRevision1(AppViewModel instance,
      GeneralRepository generalRepositoryRevision1) {
    instance.generalRepositoryRevision1 = generalRepositoryRevision1;
  }

  /**
   * Sets the TrackingController field; BaseViewModelFactory.get also calls this directly.
   */
  public static void injectTrackingController(AppViewModel instance,
      TrackingController trackingController) {
    instance.trackingController = trackingController;
  }

  /**
   * Sets the UserRepository field; BaseViewModelFactory.get also calls this directly.
   */
  public static void injectUserRepository(AppViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
