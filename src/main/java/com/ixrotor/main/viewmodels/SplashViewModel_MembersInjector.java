/*
 * Fills the fields of an already constructed SplashViewModel from seventeen providers.
 * injectMembers first sets the fourteen inherited fields through the two base injectors, common
 * base before app-level. It then sets SplashViewModel's own listingRepository, appUserManager and
 * preferenceHandler through the static helpers at the end of the class. UserSessionManager and
 * PreferenceHandler each have two providers: the first of each pair feeds base-class injection,
 * and the one ending in 2 feeds SplashViewModel's own field. Each injectMembers call asks every
 * provider again, so whether a pair hands out the same object depends on the bindings behind it.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

public final class SplashViewModel_MembersInjector implements dagger.MembersInjector<SplashViewModel> {
  /**
   * The first fourteen providers match SearchViewModel_Factory's field providers one for one, in
   * the same order.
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
   * Feeds BaseViewModelMembersInjector.injectAppUserManager, not SplashViewModel.appUserManager.
   */
  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  private final javax.inject.Provider<TrackingController> trackingControllerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

  private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Feeds the public listingRepository field of SplashViewModel.
   */
  private final javax.inject.Provider<ListingRepository> listingRepositoryProvider;

  /**
   * Feeds SplashViewModel.appUserManager, which this class sets directly.
   */
  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider2;

  /**
   * Feeds SplashViewModel.preferenceHandler, which logInstallOrUpdateEventToMoengage reads.
   * preferenceHandlerProvider goes to the base injector instead.
   */
  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2;

  /**
   * The two UserSessionManager parameters share a type, as do the two PreferenceHandler
   * parameters. Swapping either pair still compiles but sends each object to the other field, so
   * callers and create must keep this order.
   */
  public SplashViewModel_MembersInjector(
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
          javax.inject.Provider<ListingRepository> listingRepositoryProvider,
          javax.inject.Provider<UserSessionManager> appUserManagerProvider2,
          javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2) {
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
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.appUserManagerProvider2 = appUserManagerProvider2;
    this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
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
    // SplashViewModel's own fields are written last, after every inherited one.
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectAppUserManager(instance, appUserManagerProvider2.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
  }

  /**
   * Returns the injector typed as dagger.MembersInjector, taking the seventeen providers in
   * constructor order without calling any of them.
   */
  public static dagger.MembersInjector<SplashViewModel> create(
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
          javax.inject.Provider<ListingRepository> listingRepositoryProvider,
          javax.inject.Provider<UserSessionManager> appUserManagerProvider2,
          javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2) {
    return new SplashViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, listingRepositoryProvider, appUserManagerProvider2, preferenceHandlerProvider2);
  }

  /**
   * Assigns the package-private field directly, which works because this injector is in the same
   * package as SplashViewModel. Each static helper can also be called on its own to set a single
   * field.
   */
  public static void injectAppUserManager(SplashViewModel instance,
          UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * listingRepository is public, so this is a plain assignment that needs no package access.
   */
  public static void injectListingRepository(SplashViewModel instance,
          ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  /**
   * Sets only SplashViewModel's own field. The value passed to
   * BaseViewModel_MembersInjector.injectPreferenceHandler comes from the other PreferenceHandler
   * provider.
   */
  public static void injectPreferenceHandler(SplashViewModel instance,
          PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
