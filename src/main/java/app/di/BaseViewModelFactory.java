package app.di;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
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

import hq.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModelFactory implements d_2<BaseViewModel2> {
  private final ur.a_2<Application> applicationProvider;

  private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

  private final ur.a_2<AreaRepository> areaRepositoryProvider;

  private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

  private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final ur.a_2<UserManager> userManagerProvider;

  private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

  private final ur.a_2<com.ixrotor.main.managers.UserSessionManager> appUserManagerProvider;

  private final ur.a_2<TrackingController> trackingControllerProvider;

  private final ur.a_2<UserRepository> userRepositoryProvider;

  private final ur.a_2<AppDataRepository> generalRepositoryProvider;

  private final ur.a_2<GeneralRepository> generalRepositoryRevision1Provider;

  private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  // Same type as the field above but a different target. The first fills the base-class field and
  // this one fills the field BaseViewModel2 declares itself.
  private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider2;

  // Parameter order must match the call in create. The two AnalyticsEventLogger parameters share a
  // type, so swapping them still compiles but fills the wrong fields.
  public BaseViewModelFactory(ur.a_2<Application> applicationProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider,
      ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<com.ixrotor.main.managers.UserSessionManager> appUserManagerProvider,
      ur.a_2<TrackingController> trackingControllerProvider,
      ur.a_2<UserRepository> userRepositoryProvider,
      ur.a_2<AppDataRepository> generalRepositoryProvider,
      ur.a_2<GeneralRepository> generalRepositoryRevision1Provider,
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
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

  @Override
  public BaseViewModel2 get() {
    // Only the Application is available while the constructor runs. Everything below is set after
    // construction, so the constructor body cannot rely on any of it.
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
    // This is a different injector class from the lines above, despite the near-identical name.
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    com.ixrotor.main.base.BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // The second AnalyticsEventLogger goes to BaseViewModel2's own field, separate from the one
    // set just above.
    BaseViewModel2MembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
    return instance;
  }

  // Static entry point whose arguments pass to the constructor unchanged and in the same order.
  public static BaseViewModelFactory create(ur.a_2<Application> applicationProvider,
      ur.a_2<CurrencyRepository> currencyRepositoryProvider,
      ur.a_2<AreaRepository> areaRepositoryProvider,
      ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
      ur.a_2<NetworkUtils> networkUtilsProvider,
      ur.a_2<PreferenceHandler> preferenceHandlerProvider,
      ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      ur.a_2<UserManager> userManagerProvider,
      ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
      ur.a_2<com.ixrotor.main.managers.UserSessionManager> appUserManagerProvider,
      ur.a_2<TrackingController> trackingControllerProvider,
      ur.a_2<UserRepository> userRepositoryProvider,
      ur.a_2<AppDataRepository> generalRepositoryProvider,
      ur.a_2<GeneralRepository> generalRepositoryRevision1Provider,
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider2) {
    return new BaseViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, firebaseEventsRepositoryProvider2);
  }

  // Returns an instance with only the Application supplied. Callers that skip get() must fill the
  // remaining fields themselves, for example through BaseViewModel2MembersInjector.
  public static BaseViewModel2 newInstance(Application application) {
    return new BaseViewModel2(application);
  }
}
