/*
 * Builds fully wired UserViewModel objects for a Dagger graph. The class holds 41 javax.inject
 * Providers, and each call to get() asks every provider for a value exactly once. Two of those
 * values go to the UserViewModel constructor through newInstance. The other 39 are passed to
 * static setters on four member injector classes, starting with the two base-layer injectors, then
 * MainViewModelMembersInjector, then ConsumerViewModelMembersInjector. Construction always comes
 * before injection, and the static create and newInstance methods give callers a factory or a bare
 * instance without using the constructor directly.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositories.AuthTobleronRepository;
import com.ixrotor.main.repositories.ListingStatsRepository;
import com.ixrotor.main.repositories.UserRepositoryApp;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.LocationsRepository2;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.UserPackagesRepository;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.repositries.YoutubeRepository;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.utils.DefaultAreaUnitConstraints;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.ixrotor.main.repositories.AuthTobleronRepository;
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp;
import com.talrinia.pm.repository.FeaturesRepository;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;
import app.facebook.FacebookLoginHelper;
import app.facebook.GoogleSDKManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so this object can be passed wherever a
 * Provider<UserViewModel> is expected. Its only state is the final provider references set once in
 * the constructor. Nothing caches the built view model, so every get() returns a new
 * UserViewModel.
 */
public final class MainViewModelFactory3 implements Factory<UserViewModel> {
  /**
   * Supplies the first constructor argument and is read only in get(), through newInstance.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the second constructor argument. Its type, UserRepositoryApp, differs from the
   * UserRepository that userRepositoryProvider supplies, which is injected later as a field.
   */
  private final Provider<UserRepositoryApp> userRepositorryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Despite its name, this yields a PropertyTypesRepository, which get() passes to
   * injectPropertyTypesUtils. A second provider of the same type, propertyTypesRepositoryProvider,
   * feeds a different setter. The two are fetched with separate get() calls, so whether both
   * setters receive one object depends on how the graph binds that type.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Yields an AppDataRepository, which goes to injectGeneralRepository. The GeneralRepository type
   * itself comes from the next field.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider;

  /**
   * Yields the GeneralRepository handed to injectGeneralRepositoryRevision1.
   */
  private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

  /**
   * One of two AuthTobleronRepository providers. This one goes to
   * MainViewModelMembersInjector.injectLoginRepository, and authTobleronRepositoryProvider goes to
   * ConsumerViewModelMembersInjector.injectAuthTobleronRepository.
   */
  private final Provider<AuthTobleronRepository> loginRepositoryProvider;

  private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<LocationsRepository2> locationRepositoryProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<ListingRepository> mListingRepositoryProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  /**
   * Second AnalyticsEventLogger provider. The first feeds
   * BaseViewModelMembersInjector.injectFirebaseEventsRepository, and this one feeds
   * MainViewModelMembersInjector.injectFirebaseEventsRepository, so both setters receive
   * separately fetched values.
   */
  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider2;

  private final Provider<DefaultAreaUnitConstraints> areaUnitConstraintsProvider;

  private final Provider<YoutubeRepository> youtubeRepositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<FacebookLoginHelper> facebookManagerProvider;

  private final Provider<GoogleSDKManager> googleSDKManagerProvider;

  private final Provider<AlgoliaPropertyManager> algoliaManagerProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<AuthTobleronRepository> authTobleronRepositoryProvider;

  /**
   * Passed to injectMListingRepositoryA. The ListingRepository from mListingRepositoryProvider
   * goes to injectMListingRepository instead, so the two similarly named setters take different
   * types.
   */
  private final Provider<ElasticListingRepository> elasticListingRepositoryProvider;

  /**
   * Yields a UserPackagesRepository, which is passed to injectQuotaRepository.
   */
  private final Provider<UserPackagesRepository> quotaRepositoryProvider;

  private final Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider;

  /**
   * Yields a ListingStatsRepository, which is passed to injectMyPropertiesRepoApp. The
   * MyPropertiesRepositoryApp from the field above goes to injectMyPropertiesRepositoryApp. The
   * calls in get() fix which provider feeds which setter, whatever the names suggest.
   */
  private final Provider<ListingStatsRepository> listingStatsRepositoryProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * Only stores the providers and invokes none of them, so building the factory creates no
   * dependencies. The parameter order must match the argument order in create. Several parameters
   * share a type: two PropertyTypesRepository, two AnalyticsEventLogger and two
   * AuthTobleronRepository. Swapping any of those positions would still compile but would route
   * values to different setters.
   */
  public MainViewModelFactory3(Provider<Application> applicationProvider,
      Provider<UserRepositoryApp> userRepositorryProvider,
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
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<AuthTobleronRepository> loginRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<LocationsRepository2> locationRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<ListingRepository> mListingRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider2,
      Provider<DefaultAreaUnitConstraints> areaUnitConstraintsProvider,
      Provider<YoutubeRepository> youtubeRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<AlgoliaPropertyManager> algoliaManagerProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<AuthTobleronRepository> authTobleronRepositoryProvider,
      Provider<ElasticListingRepository> elasticListingRepositoryProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider,
      Provider<ListingStatsRepository> listingStatsRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    // Plain assignments with no null checks. A null provider surfaces only when get() dereferences
    // it, as a NullPointerException.
    this.applicationProvider = applicationProvider;
    this.userRepositorryProvider = userRepositorryProvider;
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
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.mListingRepositoryProvider = mListingRepositoryProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.analyticsEventLoggerProvider2 = analyticsEventLoggerProvider2;
    this.areaUnitConstraintsProvider = areaUnitConstraintsProvider;
    this.youtubeRepositoryProvider = youtubeRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.googleSDKManagerProvider = googleSDKManagerProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.authTobleronRepositoryProvider = authTobleronRepositoryProvider;
    this.elasticListingRepositoryProvider = elasticListingRepositoryProvider;
    this.quotaRepositoryProvider = quotaRepositoryProvider;
    this.myPropertiesRepositoryAppProvider = myPropertiesRepositoryAppProvider;
    this.listingStatsRepositoryProvider = listingStatsRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public UserViewModel get() {
    // The object is constructed first because every setter below needs an existing instance. If
    // any provider's get() throws here or further down, the exception leaves this method and the
    // partly injected instance is dropped.
    UserViewModel instance = newInstance(applicationProvider.get(), userRepositorryProvider.get());
    // Setters in this block come from BaseViewModel_MembersInjector in the talrinia common
    // package. Each line fetches a value from its own provider and passes it, together with the
    // instance, to a static setter.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // From here the setters come from BaseViewModelMembersInjector in the
    // com.ixrotor.main.base package. This is a different class from
    // BaseViewModel_MembersInjector used on the lines above.
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    // GeneralRepository and AppDataRepository go to separate setters, so the view model receives
    // both.
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, analyticsEventLoggerProvider.get());
    // MainViewModelMembersInjector setters start here. They are called with the UserViewModel
    // instance, so their first parameter type must accept a UserViewModel for this to compile.
    MainViewModelMembersInjector.injectPropertySearchQueryRepository(instance, propertySearchQueryRepositoryProvider.get());
    MainViewModelMembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    MainViewModelMembersInjector.injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
    MainViewModelMembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    MainViewModelMembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
    MainViewModelMembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    MainViewModelMembersInjector.injectMListingRepository(instance, mListingRepositoryProvider.get());
    MainViewModelMembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    // The second PropertyTypesRepository comes from its own provider call; it is not reused from
    // the value given to injectPropertyTypesUtils earlier.
    MainViewModelMembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    // This setter has the same name as the base-layer call earlier, but it lives on a different
    // injector class and is fed by the second AnalyticsEventLogger provider.
    MainViewModelMembersInjector.injectFirebaseEventsRepository(instance, analyticsEventLoggerProvider2.get());
    MainViewModelMembersInjector.injectAreaUnitConstraints(instance, areaUnitConstraintsProvider.get());
    MainViewModelMembersInjector.injectYoutubeRepository(instance, youtubeRepositoryProvider.get());
    MainViewModelMembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    MainViewModelMembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    MainViewModelMembersInjector.injectFacebookManager(instance, facebookManagerProvider.get());
    MainViewModelMembersInjector.injectGoogleSDKManager(instance, googleSDKManagerProvider.get());
    MainViewModelMembersInjector.injectAlgoliaManager(instance, algoliaManagerProvider.get());
    MainViewModelMembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    // ConsumerViewModelMembersInjector setters run last. Each provider is asked for its value when
    // its own setter line runs, so the order of lines in get() is also the order in which
    // providers are invoked.
    ConsumerViewModelMembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    ConsumerViewModelMembersInjector.injectAuthTobleronRepository(instance, authTobleronRepositoryProvider.get());
    // The ElasticListingRepository goes to the setter named injectMListingRepositoryA.
    ConsumerViewModelMembersInjector.injectMListingRepositoryA(instance, elasticListingRepositoryProvider.get());
    ConsumerViewModelMembersInjector.injectQuotaRepository(instance, quotaRepositoryProvider.get());
    ConsumerViewModelMembersInjector.injectMyPropertiesRepositoryApp(instance, myPropertiesRepositoryAppProvider.get());
    // The ListingStatsRepository goes to injectMyPropertiesRepoApp, not to
    // injectMyPropertiesRepositoryApp on the line above.
    ConsumerViewModelMembersInjector.injectMyPropertiesRepoApp(instance, listingStatsRepositoryProvider.get());
    ConsumerViewModelMembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    // Returned after all 39 setters have run. The factory keeps no reference to it, so the caller
    // owns the result.
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor parameter for parameter and returns a new
   * factory on each call. Like the constructor, it calls no provider.
   */
  public static MainViewModelFactory3 create(Provider<Application> applicationProvider,
      Provider<UserRepositoryApp> userRepositorryProvider,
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
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<AuthTobleronRepository> loginRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<LocationsRepository2> locationRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<ListingRepository> mListingRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider2,
      Provider<DefaultAreaUnitConstraints> areaUnitConstraintsProvider,
      Provider<YoutubeRepository> youtubeRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<FacebookLoginHelper> facebookManagerProvider,
      Provider<GoogleSDKManager> googleSDKManagerProvider,
      Provider<AlgoliaPropertyManager> algoliaManagerProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<AuthTobleronRepository> authTobleronRepositoryProvider,
      Provider<ElasticListingRepository> elasticListingRepositoryProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider,
      Provider<ListingStatsRepository> listingStatsRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    // Arguments are forwarded in exactly the declared order. Here, same-typed providers are told
    // apart only by their position.
    return new MainViewModelFactory3(applicationProvider, userRepositorryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, analyticsEventLoggerProvider, propertySearchQueryRepositoryProvider, loginRepositoryProvider, databaseSyncRepositoryProvider, favouritesRepositoryProvider, locationRepositoryProvider, propertyTypesDaoProvider, mListingRepositoryProvider, myPropertiesRepositoryProvider, propertyTypesRepositoryProvider, analyticsEventLoggerProvider2, areaUnitConstraintsProvider, youtubeRepositoryProvider, newsRepositoryProvider, ovationRepositoryProvider, facebookManagerProvider, googleSDKManagerProvider, algoliaManagerProvider, propertyTypeUtilsProvider, recommenderRepositoryProvider, authTobleronRepositoryProvider, elasticListingRepositoryProvider, quotaRepositoryProvider, myPropertiesRepositoryAppProvider, listingStatsRepositoryProvider, featuresRepositoryProvider);
  }

  /**
   * Builds a UserViewModel from already resolved values with no field injection. An instance
   * created here lacks every dependency that get() sets until someone calls those setters.
   */
  public static UserViewModel newInstance(Application application,
      UserRepositoryApp userRepositorry) {
    // Direct constructor call. get() also goes through this method, so both paths construct the
    // object the same way.
    return new UserViewModel(application,userRepositorry);
  }
}
