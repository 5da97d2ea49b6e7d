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

/**
 * Fills every injected member of SplashViewModel. PreferenceHandler and UserSessionManager each
 * arrive through two providers: the first sets the inherited field and the second sets the field
 * SplashViewModel declares. The two may resolve to different objects, depending on bindings.
 */
public final class SplashViewModel_MembersInjector implements gq.a_2<SplashViewModel> {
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

  private final ur.a_2<ListingRepository> listingRepositoryProvider;

  private final ur.a_2<UserSessionManager> appUserManagerProvider2;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider2;

  /**
   * Providers are only stored here. None is asked for a value until injectMembers runs, so each
   * injection fetches its values again under the provider's own scoping.
   */
  public SplashViewModel_MembersInjector(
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
          ur.a_2<ListingRepository> listingRepositoryProvider,
          ur.a_2<UserSessionManager> appUserManagerProvider2,
          ur.a_2<PreferenceHandler> preferenceHandlerProvider2) {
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

  /**
   * Inherited fields are set first through the two base injectors, then the three fields declared
   * in SplashViewModel. If a call is dropped, that field stays unset with no error here.
   */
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
    injectListingRepository(instance, listingRepositoryProvider.get());
    injectAppUserManager(instance, appUserManagerProvider2.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
  }

  /**
   * The argument order must match the constructor exactly. The paired PreferenceHandler and
   * UserSessionManager providers share types, so swapping either pair still compiles but feeds the
   * wrong field.
   */
  public static gq.a_2<SplashViewModel> create(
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
          ur.a_2<ListingRepository> listingRepositoryProvider,
          ur.a_2<UserSessionManager> appUserManagerProvider2,
          ur.a_2<PreferenceHandler> preferenceHandlerProvider2) {
    return new SplashViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, listingRepositoryProvider, appUserManagerProvider2, preferenceHandlerProvider2);
  }

  /**
   * Writes the field directly, so SplashViewModel.appUserManager must stay visible to this
   * package.
   */
  public static void injectAppUserManager(SplashViewModel instance,
          UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * The field is public, but it is still set only here and never by SplashViewModel itself.
   */
  public static void injectListingRepository(SplashViewModel instance,
          ListingRepository listingRepository) {
    instance.listingRepository = listingRepository;
  }

  /**
   * Targets the package-private preferenceHandler in SplashViewModel, not the inherited one set
   * above.
   */
  public static void injectPreferenceHandler(SplashViewModel instance,
          PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
