/*
 * Builds ProfileViewModel objects for a Dagger object graph. get() creates one through a
 * constructor that takes only the Application, then sets sixteen further members in three tiers:
 * eight through BaseViewModel_MembersInjector, six through BaseViewModelMembersInjector and two
 * through MyPropertiesMembersInjector. Each member is fed by its own provider, and providers are
 * stored once at construction and read only in get(). The static create and newInstance helpers
 * build the factory, or a view model with no members set.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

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
import com.talrinia.pm.repository.MyPropertiesRepository;

/**
 * Implementing dagger.internal.Factory means the graph calls get() for each ProfileViewModel it
 * needs, and each call builds a new instance.
 */
public final class MyPropertiesViewModelFactory2 implements dagger.internal.Factory<ProfileViewModel> {
  /**
   * applicationProvider is the only provider used for construction. The remaining sixteen supply
   * members after the object exists.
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

  /**
   * appUserManagerProvider and appUserManagerProvider2 both supply UserSessionManager. The first
   * feeds the BaseViewModelMembersInjector tier and the second feeds MyPropertiesMembersInjector,
   * and whether both yield the same object depends on their bindings.
   */
  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  private final javax.inject.Provider<TrackingController> trackingControllerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

  private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider2;

  /**
   * myPropertiesRepositoryProvider is read only by the last setter in get().
   */
  private final javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  /**
   * The constructor only stores references and resolves nothing, so any provider failure surfaces
   * in get(), not here.
   */
  public MyPropertiesViewModelFactory2(javax.inject.Provider<Application> applicationProvider,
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
      javax.inject.Provider<UserSessionManager> appUserManagerProvider2,
      javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider) {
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
    this.appUserManagerProvider2 = appUserManagerProvider2;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Only the Application passes through the constructor. Every other dependency is set
    // afterwards, so ProfileViewModel's constructor runs before those members are set and cannot
    // depend on them.
    ProfileViewModel instance = newInstance(applicationProvider.get());
    // The eight base setters come first, in the same order as their providers are declared.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The middle tier sets the six members from BaseViewModelMembersInjector, starting with the
    // first UserSessionManager provider.
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // The last tier runs after the base tiers. Its get() call is separate from the earlier
    // appUserManagerProvider.get(), so each app-user-manager setter receives whatever its own
    // provider returns.
    MyPropertiesMembersInjector.injectAppUserManager(instance, appUserManagerProvider2.get());
    MyPropertiesMembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    // The returned instance has its Application and all sixteen members set.
    return instance;
  }

  /**
   * Matches the constructor parameter for parameter. Because two parameters share the
   * UserSessionManager type, passing appUserManagerProvider2 in the tenth position instead of
   * appUserManagerProvider would still compile and silently swap which setter each one feeds.
   */
  public static MyPropertiesViewModelFactory2 create(javax.inject.Provider<Application> applicationProvider,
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
      javax.inject.Provider<UserSessionManager> appUserManagerProvider2,
      javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider) {
    return new MyPropertiesViewModelFactory2(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, appUserManagerProvider2, myPropertiesRepositoryProvider);
  }

  /**
   * Calls only the constructor, so the result has none of the sixteen members that get() sets.
   * Callers that need a fully wired view model go through get().
   */
  public static ProfileViewModel newInstance(Application application) {
    return new ProfileViewModel(application);
  }
}
