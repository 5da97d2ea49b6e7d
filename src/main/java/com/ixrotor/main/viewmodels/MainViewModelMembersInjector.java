/*
 * Fills the dependency fields of a HomeViewModelBase after it has been constructed, acting as a
 * Dagger MembersInjector. The constructor, or the static create factory that forwards to it, only
 * stores thirty-two javax.inject Providers, one per target field. Nothing is resolved until
 * injectMembers runs. At that point it calls get() on every provider and passes each result to a
 * static method that writes it into the instance. Fields inherited from the two base view-model
 * layers are written first, through BaseViewModel_MembersInjector and then
 * BaseViewModelMembersInjector. The fields HomeViewModelBase declares itself are written
 * afterwards, through the static inject methods at the bottom of this class.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.LocationsRepository2;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.UserRepository;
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
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.facebook.FacebookLoginHelper;
import app.facebook.GoogleSDKManager;

/**
 * Implements MembersInjector for HomeViewModelBase, which is referenced without an import and so
 * sits in this same package. That is what lets the static setters below assign its fields
 * directly, as long as those fields are not private.
 */
public final class MainViewModelMembersInjector implements MembersInjector<HomeViewModelBase> {
  /**
   * One provider per injected field, stored unresolved. Whether repeated get() calls hand back the
   * same object or a new one depends on how each binding is scoped, not on this class.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;
  private final Provider<AreaRepository> areaRepositoryProvider;
  /**
   * Although typed as PropertyTypesRepository, this provider feeds the base class's
   * injectPropertyTypesUtils. The separate propertyTypesRepositoryProvider further down feeds this
   * class's own propertyTypesRepository field.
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
   * AppDataRepository is routed to the base setter injectGeneralRepository. The GeneralRepository
   * provider on the next field goes to injectGeneralRepositoryRevision1, so the field names here
   * do not match the types they carry.
   */
  private final Provider<AppDataRepository> generalRepositoryProvider;
  private final Provider<GeneralRepository> generalRepositoryRevision1Provider;
  /**
   * The first of two AnalyticsEventLogger providers. This one goes to
   * BaseViewModelMembersInjector.injectFirebaseEventsRepository.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;
  private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;
  /**
   * Carries an AuthTobleronRepository and ends up in the instance's loginRepository field through
   * injectLoginRepository.
   */
  private final Provider<AuthTobleronRepository> loginRepositoryProvider;
  private final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;
  private final Provider<LocationsRepository2> locationRepositoryProvider;
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;
  private final Provider<ListingRepository> mListingRepositoryProvider;
  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;
  /**
   * The second PropertyTypesRepository provider. Because it has the same generic type as
   * propertyTypesUtilsProvider, swapping the two when wiring would still compile.
   */
  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;
  /**
   * The second AnalyticsEventLogger provider. It is passed to this class's own
   * injectFirebaseEventsRepository, not to the base injector's method of the same name.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider2;
  private final Provider<DefaultAreaUnitConstraints> areaUnitConstraintsProvider;
  private final Provider<YoutubeRepository> youtubeRepositoryProvider;
  private final Provider<NewsRepository> newsRepositoryProvider;
  private final Provider<OvationRepository> ovationRepositoryProvider;
  private final Provider<FacebookLoginHelper> facebookManagerProvider;
  private final Provider<GoogleSDKManager> googleSDKManagerProvider;
  private final Provider<AlgoliaPropertyManager> algoliaManagerProvider;
  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  /**
   * Parameters are positional and must match the order create passes them in. Two pairs share a
   * type, PropertyTypesRepository and AnalyticsEventLogger, so a misordered argument in either
   * pair goes unnoticed by the compiler and injects the wrong object silently.
   */
  public MainViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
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
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider) {
    // Only copies references, with no null checks. A null provider is accepted here and fails only
    // later, when injectMembers calls get() on it.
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
  }

  /**
   * Resolves every provider exactly once per call and writes the results into the given instance.
   * Calling it again on the same instance overwrites every field with freshly obtained values.
   * Each get() runs before its setter, so a provider that throws leaves the fields before it
   * already set and the ones after it untouched.
   */
  @Override
  public void injectMembers(HomeViewModelBase instance) {
    // Fields from the outermost base layer come first. These eight calls are the same for any
    // subclass that uses BaseViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Next are the six fields added by the middle base layer, set through
    // BaseViewModelMembersInjector. That layer, in turn, receives the second PropertyTypes-free
    // pair of general repositories and the first analytics logger.
    BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
    BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
    BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // From here on, only fields declared by HomeViewModelBase are set, using this class's static
    // methods. These run after both base layers, so anything the base setters touch is already in
    // place.
    injectPropertySearchQueryRepository(instance, propertySearchQueryRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
    injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    injectMListingRepository(instance, mListingRepositoryProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    // Uses firebaseEventsRepositoryProvider2 rather than the provider passed to the base layer at
    // the earlier call. The two loggers can therefore be separate bindings even though they share
    // a type.
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider2.get());
    injectAreaUnitConstraints(instance, areaUnitConstraintsProvider.get());
    injectYoutubeRepository(instance, youtubeRepositoryProvider.get());
    injectNewsRepository(instance, newsRepositoryProvider.get());
    injectOvationRepository(instance, ovationRepositoryProvider.get());
    // The two sign-in helpers, FacebookLoginHelper and GoogleSDKManager, are fetched and assigned
    // one after the other, like every other field. They are not created lazily.
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectGoogleSDKManager(instance, googleSDKManagerProvider.get());
    injectAlgoliaManager(instance, algoliaManagerProvider.get());
    injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
  }

  /**
   * Static factory with the same parameter list and order as the constructor. It returns the
   * MembersInjector interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<HomeViewModelBase> create(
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
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider) {
    // Forwards all thirty-two providers unchanged and in declaration order. Adding a field means
    // updating this call, the constructor, the field list and injectMembers together.
    return new MainViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, propertySearchQueryRepositoryProvider, loginRepositoryProvider, databaseSyncRepositoryProvider, favouritesRepositoryProvider, locationRepositoryProvider, propertyTypesDaoProvider, mListingRepositoryProvider, myPropertiesRepositoryProvider, propertyTypesRepositoryProvider, firebaseEventsRepositoryProvider2, areaUnitConstraintsProvider, youtubeRepositoryProvider, newsRepositoryProvider, ovationRepositoryProvider, facebookManagerProvider, googleSDKManagerProvider, algoliaManagerProvider, propertyTypeUtilsProvider);
  }

  /**
   * Each static setter below does a single field assignment with no null check, so a null
   * dependency is stored as is. Being public and static, they can be called without an instance of
   * this injector.
   */
  public static void injectAlgoliaManager(HomeViewModelBase instance,
      AlgoliaPropertyManager algoliaManager) {
    // Writes the field directly rather than through a method on HomeViewModelBase, so renaming or
    // making that field private breaks this line at compile time.
    instance.algoliaManager = algoliaManager;
  }

  public static void injectAreaUnitConstraints(HomeViewModelBase instance,
      DefaultAreaUnitConstraints areaUnitConstraints) {
    instance.areaUnitConstraints = areaUnitConstraints;
  }

  public static void injectDatabaseSyncRepository(HomeViewModelBase instance,
      DatabaseSyncRepository databaseSyncRepository) {
    instance.databaseSyncRepository = databaseSyncRepository;
  }

  public static void injectFacebookManager(HomeViewModelBase instance,
      FacebookLoginHelper facebookManager) {
    instance.facebookManager = facebookManager;
  }

  public static void injectFavouritesRepository(HomeViewModelBase instance,
      FavouritesRepository favouritesRepository) {
    instance.favouritesRepository = favouritesRepository;
  }

  /**
   * Writes the instance's firebaseEventsRepository. injectMembers calls it with the second logger
   * provider, after the base layer has received the first.
   */
  public static void injectFirebaseEventsRepository(HomeViewModelBase instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }

  public static void injectGoogleSDKManager(HomeViewModelBase instance,
      GoogleSDKManager googleSDKManager) {
    instance.googleSDKManager = googleSDKManager;
  }

  public static void injectLocationRepository(HomeViewModelBase instance,
      LocationsRepository2 locationRepository) {
    instance.locationRepository = locationRepository;
  }

  /**
   * Stores an AuthTobleronRepository under the name loginRepository. The field type on
   * HomeViewModelBase must accept AuthTobleronRepository for this assignment to compile.
   */
  public static void injectLoginRepository(HomeViewModelBase instance,
      AuthTobleronRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  /**
   * Targets the field literally named mListingRepository, so the method name keeps the m prefix.
   */
  public static void injectMListingRepository(HomeViewModelBase instance,
      ListingRepository mListingRepository) {
    instance.mListingRepository = mListingRepository;
  }

  public static void injectMyPropertiesRepository(HomeViewModelBase instance,
      MyPropertiesRepository myPropertiesRepository) {
    instance.myPropertiesRepository = myPropertiesRepository;
  }

  public static void injectNewsRepository(HomeViewModelBase instance,
      NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }

  public static void injectOvationRepository(HomeViewModelBase instance,
      OvationRepository ovationRepository) {
    instance.ovationRepository = ovationRepository;
  }

  public static void injectPropertySearchQueryRepository(HomeViewModelBase instance,
      PropertySearchQueryRepository propertySearchQueryRepository) {
    instance.propertySearchQueryRepository = propertySearchQueryRepository;
  }

  public static void injectPropertyTypeUtils(HomeViewModelBase instance,
      PropertyTypeUtils propertyTypeUtils) {
    instance.propertyTypeUtils = propertyTypeUtils;
  }

  /**
   * Stores a DAO rather than a repository. It is set independently of the two
   * PropertyTypesRepository values, and none of these setters depends on another having run first.
   */
  public static void injectPropertyTypesDao(HomeViewModelBase instance,
      PropertyTypesDao propertyTypesDao) {
    instance.propertyTypesDao = propertyTypesDao;
  }

  /**
   * Receives the value from propertyTypesRepositoryProvider, which is distinct from the
   * PropertyTypesRepository handed to the base layer's injectPropertyTypesUtils.
   */
  public static void injectPropertyTypesRepository(HomeViewModelBase instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  /**
   * The last setter, for the YoutubeRepository field. Like the others it can be called on its own
   * to replace a single dependency on an already injected instance without touching the rest.
   */
  public static void injectYoutubeRepository(HomeViewModelBase instance,
      YoutubeRepository youtubeRepository) {
    instance.youtubeRepository = youtubeRepository;
  }
}
