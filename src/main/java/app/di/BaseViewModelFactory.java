/*
 * Builds a complete BaseViewModel2 each time get() is called. It first constructs one from the
 * Application through newInstance, then passes fifteen more dependencies to it through the same
 * static setters, in the same order, that BaseViewModel2MembersInjector.injectMembers uses. The
 * constructor, reached directly or through create, only stores sixteen providers, and each is
 * asked for a value during get(). No instance is cached here, so every get() yields a new object
 * and fetches every dependency again.
 */
package app.di;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.models.BaseViewModel2;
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

/**
 * A dagger Factory, so a component can hold it as the provider of BaseViewModel2. The unchecked
 * and raw-type warnings are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModelFactory implements Factory<BaseViewModel2> {
  // Used only for the constructor argument; the remaining providers feed setters after
  // construction.
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  // The type is fully qualified because UserSessionManager is not among this file's imports.
  private final javax.inject.Provider<com.ixrotor.main.managers.UserSessionManager> appUserManagerProvider;

  private final javax.inject.Provider<TrackingController> trackingControllerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  // Holds the AppDataRepository provider; GeneralRepository arrives through
  // generalRepositoryRevision1Provider.
  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

  private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

  // Both AnalyticsEventLogger providers share a type, so the constructor and create tell them
  // apart only by position.
  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2;

  // Argument order matches create and differs from BaseViewModel2MembersInjector's only by the
  // leading Application provider. No argument is checked, so a null provider fails with a
  // NullPointerException when get() reaches it.
  public BaseViewModelFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<com.ixrotor.main.managers.UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<TrackingController> trackingControllerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
      javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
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
    this.firebaseEventsRepositoryProvider2 = firebaseEventsRepositoryProvider2;
  }

  // Does not call BaseViewModel2MembersInjector.injectMembers. The same fifteen setter calls are
  // written out again here, so a change to the injection list in one class is not carried into the
  // other.
  @Override
  public BaseViewModel2 get() {
    // The BaseViewModel2 constructor runs before any setter below, so none of the injected
    // dependencies has been passed in yet while it runs. If a later provider throws, the
    // half-filled instance is dropped and nothing is returned.
    BaseViewModel2 instance = newInstance(applicationProvider.get());
    // Setters from the common base run first, then those from com.ixrotor.main.base, then
    // BaseViewModel2's own. Each dependency is fetched once per instance built.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    // This and the next statement both end at the com.ixrotor.main.base
    // injectFirebaseEventsRepository setter; the next one goes through
    // BaseViewModel2MembersInjector's static helper. The value from
    // firebaseEventsRepositoryProvider2 is passed last.
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    BaseViewModel2MembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
    // Every setter has been applied by now, and the factory keeps no reference to the object it
    // returns.
    return instance;
  }

  // Static entry point that forwards all sixteen providers unchanged to the constructor.
  public static BaseViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<com.ixrotor.main.managers.UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<TrackingController> trackingControllerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
      javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
    return new BaseViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, firebaseEventsRepositoryProvider2);
  }

  // Public and static, so code holding an Application can build an uninjected BaseViewModel2.
  // get() uses it as its first step and then supplies the rest.
  public static BaseViewModel2 newInstance(Application application) {
    return new BaseViewModel2(application);
  }
}
