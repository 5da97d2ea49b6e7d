/*
 * Fills the dependency fields of a ProfileActivityViewModel from seventeen javax.inject providers,
 * acting as a Dagger MembersInjector. The providers are only stored when the injector is built,
 * either directly or through the static create factory. They are asked for values only when
 * injectMembers runs. injectMembers first passes eight values to the shared
 * BaseViewModel_MembersInjector helpers and then six to BaseViewModelMembersInjector. Last, it
 * sets the three fields declared on the view model itself through this class's own static setters.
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
import com.ixrotor.main.repositories.AuthTobleronRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.facebook.FacebookLoginHelper;
import app.facebook.GoogleSDKManager;

/**
 * Its only state is the final provider references, so one injector can fill any number of view
 * models, and each injectMembers call asks every provider again.
 */
public final class MainViewModelMembersInjector2 implements MembersInjector<ProfileActivityViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * This provider supplies a UserSessionManager and is separate from userManagerProvider, which
   * supplies the UserManager type.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The name says general repository, but the provider is typed AppDataRepository. The
   * GeneralRepository type comes from generalRepositoryRevision1Provider, so go by the types when
   * wiring these two.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<AuthTobleronRepository> loginRepositoryProvider;

  private final Provider<FacebookLoginHelper> facebookManagerProvider;

  private final Provider<GoogleSDKManager> googleSDKManagerProvider;

  /**
   * Stores each provider without calling get, so no dependency is created here. The parameters are
   * positional and match the argument order used in create. All seventeen types differ, so a
   * misordered argument fails to compile instead of wiring the wrong object.
   */
  public MainViewModelMembersInjector2(Provider<CurrencyRepository> currencyRepositoryProvider,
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
      Provider<AuthTobleronRepository> loginRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider) {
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
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
  }

  /**
   * Each provider's get is called exactly once per injection. A provider that builds a new object
   * on every call therefore gives each view model its own instance.
   */
  @Override
  public void injectMembers( ProfileActivityViewModel instance) {
    // The base-class helpers run first, in the order listed, and this class's own setters run
    // after them.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // These six calls go through BaseViewModelMembersInjector, a different helper class from the
    // one used in the eight calls above.
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // These unqualified calls resolve to the static setters of this class, which write fields
    // declared on ProfileActivityViewModel.
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectGoogleSDKManager(instance, googleSDKManagerProvider.get());
  }

  /**
   * Static factory that returns a new injector. It passes its seventeen providers straight to the
   * constructor in the same order and adds no checks.
   */
  public static MembersInjector<ProfileActivityViewModel> create(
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
      Provider<AuthTobleronRepository> loginRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider) {
    return new MainViewModelMembersInjector2(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, loginRepositoryProvider, facebookManagerProvider, googleSDKManagerProvider);
  }

  /**
   * The value is assigned as given, so null is stored unchanged. A null instance throws
   * NullPointerException when the field is accessed.
   */
  public static void injectFacebookManager( ProfileActivityViewModel instance,
      FacebookLoginHelper facebookManager) {
    instance.facebookManager = facebookManager;
  }

  public static void injectGoogleSDKManager( ProfileActivityViewModel instance,
      GoogleSDKManager googleSDKManager) {
    instance.googleSDKManager = googleSDKManager;
  }

  public static void injectLoginRepository( ProfileActivityViewModel instance,
      AuthTobleronRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
