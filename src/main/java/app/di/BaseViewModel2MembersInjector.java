/*
 * Sets the dependencies of an already built BaseViewModel2 from fifteen javax.inject providers.
 * The constructor, and the static create that forwards to it, only store the providers; nothing is
 * fetched until injectMembers runs. injectMembers calls get() on each provider once and passes
 * each result to a static setter. The setters come first from the common base injector, then from
 * com.ixrotor.main.base.BaseViewModelMembersInjector, then from this class's own
 * injectFirebaseEventsRepository. That static method is public, so BaseViewModelFactory can reuse
 * it when it builds new instances.
 */
package app.di;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.models.BaseViewModel2;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

/**
 * Implements dagger.MembersInjector, so it passes dependencies to an object that other code
 * created and never constructs a BaseViewModel2 itself. The unchecked and raw-type warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel2MembersInjector implements dagger.MembersInjector<BaseViewModel2> {
  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  // Named for utils but typed PropertyTypesRepository; its value goes to injectPropertyTypesUtils.
  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  private final javax.inject.Provider<TrackingController> trackingControllerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  // Supplies AppDataRepository, not GeneralRepository; the GeneralRepository comes from
  // generalRepositoryRevision1Provider below.
  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

  private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

  // This field and firebaseEventsRepositoryProvider2 have the same type, so only their places in
  // the constructor and create argument lists tell them apart; swapping the two arguments still
  // compiles.
  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2;

  // No argument is checked for null. A null provider is only hit in injectMembers, as a
  // NullPointerException on its get() call, after the setters before it have already run.
  public BaseViewModel2MembersInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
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
    this.firebaseEventsRepositoryProvider2 = firebaseEventsRepositoryProvider2;
  }

  // Each get() runs here, once per call, so whether two injected objects share an instance depends
  // on each provider's own scoping, not on this class. Calling injectMembers twice on the same
  // instance fetches and passes every dependency again.
  @Override
  public void injectMembers(BaseViewModel2 instance) {
    // The first eight setters come from the common base injector and receive the common-library
    // types.
    com.talrinia.common.base.BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    com.talrinia.common.base.BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    com.talrinia.common.base.BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    com.talrinia.common.base.BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    com.talrinia.common.base.BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    com.talrinia.common.base.BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    com.talrinia.common.base.BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    com.talrinia.common.base.BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // From here on, the setters belong to com.ixrotor.main.base.BaseViewModelMembersInjector and
    // receive the app-side types.
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Both AnalyticsEventLogger providers end at the same com.ixrotor.main.base setter: the
    // previous statement calls it directly and this one goes through the static method below. The
    // value from firebaseEventsRepositoryProvider2 is passed last.
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
  }

  // Static entry point used in place of the constructor. The arguments go through in the same
  // order, so callers must keep that order too.
  public static dagger.MembersInjector<BaseViewModel2> create(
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
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
    return new BaseViewModel2MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, firebaseEventsRepositoryProvider2);
  }

  // Takes an already resolved AnalyticsEventLogger rather than a provider, so callers that already
  // hold a value, such as BaseViewModelFactory.get, can pass it without going through
  // injectMembers. It only forwards to the com.ixrotor.main.base setter.
  public static void injectFirebaseEventsRepository(BaseViewModel2 instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepository);
  }
}
