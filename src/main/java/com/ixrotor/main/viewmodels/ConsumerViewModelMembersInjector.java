/*
 * Fills the dependency fields of a HomeViewModel instance from 39 javax.inject providers, as a
 * Dagger MembersInjector. The providers arrive through the constructor or the static create
 * factory and are only stored; nothing is resolved until injectMembers runs. injectMembers then
 * calls get on every provider once and hands each result to a setter, moving through three layers:
 * the base setters in BaseViewModel_MembersInjector and BaseViewModelMembersInjector, then the
 * setters in MainViewModelMembersInjector, and last this class's own static setters, which write
 * HomeViewModel fields directly. Several providers share a type, so only their position in the
 * argument lists keeps each value on the right field.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositories.AuthTobleronRepository;
import com.ixrotor.main.repositories.ListingStatsRepository;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.LocationsRepository2;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.UserPackagesRepository;
import com.ixrotor.main.repositries.YoutubeRepository;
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
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The class holds no state beyond the provider references, so one injector can fill any number of
 * HomeViewModel instances. Each call resolves its providers afresh, so whether two instances
 * receive the same object depends on how each binding is scoped, not on this class.
 */
public final class ConsumerViewModelMembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * Each provider field is final and set once in the constructor, and each maps to exactly one
   * setter call in injectMembers; declaration order matches that call order.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * This provider supplies a PropertyTypesRepository, the same type as
   * propertyTypesRepositoryProvider. The two are kept apart and feed different setters:
   * injectPropertyTypesUtils on the base layer and injectPropertyTypesRepository on the
   * MainViewModelMembersInjector layer.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Typed UserSessionManager and routed to injectAppUserManager, separate from
   * userManagerProvider, which supplies the common UserManager to the other base setter.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  private final Provider<TrackingController> trackingControllerProvider;

  private final Provider<com.ixrotor.main.repositries.UserRepository> userRepositoryProvider;

  /**
   * Supplies an AppDataRepository for injectGeneralRepository, while
   * generalRepositoryRevision1Provider supplies the GeneralRepository type. The names here do not
   * follow the types, so rewire by type.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

  /**
   * This is one of two AnalyticsEventLogger providers. This one feeds the base-layer
   * injectFirebaseEventsRepository, and firebaseEventsRepositoryProvider2 feeds the
   * MainViewModelMembersInjector method of the same name. If the binding is unscoped, the view
   * model may therefore hold two distinct logger objects.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

  /**
   * Supplies an AuthTobleronRepository to injectLoginRepository. authTobleronRepositoryProvider
   * has the same type but is written to HomeViewModel's own authTobleronRepository field.
   */
  private final Provider<AuthTobleronRepository> loginRepositoryProvider;

  private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<LocationsRepository2> locationRepositoryProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<ListingRepository> mListingRepositoryProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2;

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
   * Yields an ElasticListingRepository for HomeViewModel's own mListingRepositoryA field, whereas
   * mListingRepositoryProvider yields the ListingRepository type for the
   * MainViewModelMembersInjector layer.
   */
  private final Provider<ElasticListingRepository> mListingRepositoryAProvider;

  /**
   * Typed UserPackagesRepository and stored into the quotaRepository field by
   * injectQuotaRepository.
   */
  private final Provider<UserPackagesRepository> quotaRepositoryProvider;

  private final Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider;

  /**
   * Supplies a ListingStatsRepository that ends up in myPropertiesRepoApp. The provider just above
   * supplies the MyPropertiesRepositoryApp type for the similarly named myPropertiesRepositoryApp
   * field.
   */
  private final Provider<ListingStatsRepository> myPropertiesRepoAppProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * Stores each provider without calling get and without null checks. Construction stays cheap,
   * and a null provider only surfaces as a NullPointerException when injectMembers reaches it.
   * Arguments are positional, so a caller can swap same-typed pairs without any compile error:
   * propertyTypesUtilsProvider with propertyTypesRepositoryProvider, the two AnalyticsEventLogger
   * providers, or loginRepositoryProvider with authTobleronRepositoryProvider.
   */
  public ConsumerViewModelMembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<com.ixrotor.main.repositries.UserRepository> userRepositoryProvider,
      Provider<AppDataRepository> generalRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryRevision1Provider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<AuthTobleronRepository> loginRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<LocationsRepository2> locationRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<ListingRepository> mListingRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2,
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
      Provider<ElasticListingRepository> mListingRepositoryAProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider,
      Provider<ListingStatsRepository> myPropertiesRepoAppProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    // These are plain reference copies; none of the providers is invoked during construction.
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
    this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.mListingRepositoryProvider = mListingRepositoryProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.firebaseEventsRepositoryProvider2 = firebaseEventsRepositoryProvider2;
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
    this.mListingRepositoryAProvider = mListingRepositoryAProvider;
    this.quotaRepositoryProvider = quotaRepositoryProvider;
    this.myPropertiesRepositoryAppProvider = myPropertiesRepositoryAppProvider;
    this.myPropertiesRepoAppProvider = myPropertiesRepoAppProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  /**
   * Each get() is evaluated before its setter runs, and the statements run top to bottom, so
   * providers are resolved in exactly this order. If a get() or a setter throws partway, the
   * fields already written stay set and the rest stay unset. For example, a failure at the
   * recommender provider leaves every base and MainViewModelMembersInjector field filled but none
   * of HomeViewModel's own seven fields.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    // The first fourteen providers go to the base layer: eight to the common library's
    // BaseViewModel_MembersInjector, then six to the app-level BaseViewModelMembersInjector.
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
    // The next eighteen providers feed the static setters of MainViewModelMembersInjector, a class
    // in the same package, which here receive the HomeViewModel instance.
    MainViewModelMembersInjector.injectPropertySearchQueryRepository(instance, propertySearchQueryRepositoryProvider.get());
    MainViewModelMembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    MainViewModelMembersInjector.injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
    MainViewModelMembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    MainViewModelMembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
    MainViewModelMembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    MainViewModelMembersInjector.injectMListingRepository(instance, mListingRepositoryProvider.get());
    MainViewModelMembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    MainViewModelMembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    MainViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
    MainViewModelMembersInjector.injectAreaUnitConstraints(instance, areaUnitConstraintsProvider.get());
    MainViewModelMembersInjector.injectYoutubeRepository(instance, youtubeRepositoryProvider.get());
    MainViewModelMembersInjector.injectNewsRepository(instance, newsRepositoryProvider.get());
    MainViewModelMembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    MainViewModelMembersInjector.injectFacebookManager(instance, facebookManagerProvider.get());
    MainViewModelMembersInjector.injectGoogleSDKManager(instance, googleSDKManagerProvider.get());
    MainViewModelMembersInjector.injectAlgoliaManager(instance, algoliaManagerProvider.get());
    MainViewModelMembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    // HomeViewModel's own fields are written last, through the static setters at the end of this
    // class.
    injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    injectAuthTobleronRepository(instance, authTobleronRepositoryProvider.get());
    injectMListingRepositoryA(instance, mListingRepositoryAProvider.get());
    injectQuotaRepository(instance, quotaRepositoryProvider.get());
    injectMyPropertiesRepositoryApp(instance, myPropertiesRepositoryAppProvider.get());
    injectMyPropertiesRepoApp(instance, myPropertiesRepoAppProvider.get());
    injectFeaturesRepository(instance, featuresRepositoryProvider.get());
  }

  /**
   * Static factory that forwards all 39 providers unchanged to the constructor in the same order.
   * Its parameter list must stay identical to the constructor's, because reordering same-typed
   * parameters in only one of them would still compile and misroute dependencies.
   */
  public static MembersInjector<HomeViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<UserSessionManager> appUserManagerProvider,
      Provider<TrackingController> trackingControllerProvider,
      Provider<com.ixrotor.main.repositries.UserRepository> userRepositoryProvider,
      Provider<AppDataRepository> generalRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryRevision1Provider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<AuthTobleronRepository> loginRepositoryProvider,
      Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<LocationsRepository2> locationRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<ListingRepository> mListingRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2,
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
      Provider<ElasticListingRepository> mListingRepositoryAProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider,
      Provider<ListingStatsRepository> myPropertiesRepoAppProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    // The declared return type is the MembersInjector interface, so callers only rely on
    // injectMembers.
    return new ConsumerViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, propertySearchQueryRepositoryProvider, loginRepositoryProvider, databaseSyncRepositoryProvider, favouritesRepositoryProvider, locationRepositoryProvider, propertyTypesDaoProvider, mListingRepositoryProvider, myPropertiesRepositoryProvider, propertyTypesRepositoryProvider, firebaseEventsRepositoryProvider2, areaUnitConstraintsProvider, youtubeRepositoryProvider, newsRepositoryProvider, ovationRepositoryProvider, facebookManagerProvider, googleSDKManagerProvider, algoliaManagerProvider, propertyTypeUtilsProvider, recommenderRepositoryProvider, authTobleronRepositoryProvider, mListingRepositoryAProvider, quotaRepositoryProvider, myPropertiesRepositoryAppProvider, myPropertiesRepoAppProvider, featuresRepositoryProvider);
  }

  /**
   * Each static setter below writes its argument straight into a HomeViewModel field with no null
   * check. Passing null clears the field, and a null instance throws NullPointerException. Being
   * static, these setters can also be called without an injector to replace a single dependency.
   */
  public static void injectAuthTobleronRepository(HomeViewModel instance,
      AuthTobleronRepository authTobleronRepository) {
    instance.authTobleronRepository = authTobleronRepository;
  }

  /**
   * injectMembers calls this one last, so featuresRepository is the final field set on a fully
   * injected instance.
   */
  public static void injectFeaturesRepository(HomeViewModel instance,
      FeaturesRepository featuresRepository) {
    instance.featuresRepository = featuresRepository;
  }

  /**
   * Receives the ElasticListingRepository, distinct from the ListingRepository that
   * MainViewModelMembersInjector.injectMListingRepository sets.
   */
  public static void injectMListingRepositoryA(HomeViewModel instance,
      ElasticListingRepository mListingRepositoryA) {
    instance.mListingRepositoryA = mListingRepositoryA;
  }

  /**
   * The value stored here is the ListingStatsRepository obtained from myPropertiesRepoAppProvider.
   */
  public static void injectMyPropertiesRepoApp(HomeViewModel instance,
      ListingStatsRepository myPropertiesRepoApp) {
    instance.myPropertiesRepoApp = myPropertiesRepoApp;
  }

  /**
   * Receives the MyPropertiesRepositoryApp from myPropertiesRepositoryAppProvider.
   */
  public static void injectMyPropertiesRepositoryApp(HomeViewModel instance,
      MyPropertiesRepositoryApp myPropertiesRepositoryApp) {
    instance.myPropertiesRepositoryApp = myPropertiesRepositoryApp;
  }

  /**
   * Stores the UserPackagesRepository under the field name quotaRepository.
   */
  public static void injectQuotaRepository(HomeViewModel instance,
      UserPackagesRepository quotaRepository) {
    instance.quotaRepository = quotaRepository;
  }

  /**
   * This is the first of HomeViewModel's own setters to run in injectMembers.
   */
  public static void injectRecommenderRepository(HomeViewModel instance,
      RecommenderRepository recommenderRepository) {
    instance.recommenderRepository = recommenderRepository;
  }
}
