package com.ixrotor.main.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.SplashActivityRevision2;
import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.base.BaseViewModelFactory;
import com.ixrotor.main.di.modules.AlgoliaModule;
import com.ixrotor.main.di.modules.AppDataBase;
import com.ixrotor.main.di.modules.AppNetworkModule;
import com.ixrotor.main.di.modules.TobleronAuthServiceFactory;
import com.ixrotor.main.di.modules.UserDatabase;
import com.ixrotor.main.leadmanagement.di.LeadManagementNetworkModule;
import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.ApiRepositoryFactory;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.AppDataRepositoryFactory;
import com.ixrotor.main.repositries.GeneralRepository;
import com.ixrotor.main.repositries.LegionRepositoryFactory;
import com.ixrotor.main.repositries.LocationsRepository2;
import com.ixrotor.main.repositries.LocationsRepositoryFactory;
import com.ixrotor.main.repositries.MigrationRepository;
import com.ixrotor.main.repositries.SessionRepositoryFactory;
import com.ixrotor.main.repositries.UserRepository;
import com.ixrotor.main.viewmodels.ListingViewModelFactory2;
import com.ixrotor.main.viewmodels.SplashViewModel2;
import com.ixrotor.main.views.activities.home.HomeActivityMembersInjector;
import com.ixrotor.main.views.activities.home.HomeActivityRevision2;
import com.ixrotor.main.views.activities.home.NavigationDrawerFragment;
import com.ixrotor.main.browselisting.repository.BrowseListingRepositoryFactory;
import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
import com.ixrotor.main.di.modules.UserApiServiceFactory;
import com.ixrotor.main.di.modules.UserPackagesTobleroneApiServiceFactory;
import com.ixrotor.main.di.modules.WordpressServiceFactory;
import com.ixrotor.main.repositories.AppRepositoryFactory;
import com.ixrotor.main.repositories.AuthTobleronRepository;
import com.ixrotor.main.repositories.ListingStatsRepository;
import com.ixrotor.main.repositories.MyPropertiesRepositoryAppFactory;
import com.ixrotor.main.repositories.UserRepositoryApp;
import com.ixrotor.main.repositries.DatabaseSyncRepository;
import com.ixrotor.main.repositries.NewsRepository;
import com.ixrotor.main.repositries.UserPackagesRepository;
import com.ixrotor.main.repositries.UserPackagesRepositoryFactory;
import com.ixrotor.main.repositries.WordPressRepositoryFactory;
import com.ixrotor.main.repositries.YoutubeRepository;
import com.ixrotor.main.repositries.YoutubeRepositoryFactory;
import com.ixrotor.main.utils.AreaUnitConstraintsFactory;
import com.ixrotor.main.utils.DefaultAreaUnitConstraints;
import com.ixrotor.main.viewmodels.MainViewModelFactory2;
import com.ixrotor.main.viewmodels.MainViewModelFactory3;
import com.ixrotor.main.viewmodels.SideMenuViewModel;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.ixrotor.main.viewmodels.AppViewModelFactory;
import com.ixrotor.main.viewmodels.ContactUsViewModel2;
import com.ixrotor.main.views.fragments.HomeFragmentRevision2;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository_Factory;
import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.common.util.constrainsts.repositories.AreaUnitConstraintRepository_Factory;
import com.talrinia.login.repositories.ContextRepositoryFactory;
import com.talrinia.networking.elastic_search.ElasticSearchAdsDataSource;
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp;
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp_Factory;
import com.talrinia.pm.repository.ImageRepository;
import com.talrinia.pm.repository.ImageRepository_Factory;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.pm.repository.MyPropertiesRepository_Factory;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository_Factory;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;
import com.talrinia.browselisting.communication.CommunicationManager_Factory;
import com.talrinia.browselisting.communication.ListingContactManager_Factory;
import com.talrinia.browselisting.dao.ActivityLogDao;
import com.talrinia.browselisting.dao.ActivityLogSearchQueryDao;
import com.talrinia.browselisting.dao.FavouritesDao;
import com.talrinia.browselisting.dao.PropertySearchQueryDao;
import com.talrinia.browselisting.dao.RecentlyViewedPropertiesDao;
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao;
import com.talrinia.browselisting.di.modules.BLNetworkModule;
import com.talrinia.browselisting.di.modules.BLNetworkModule_GetStratServiceFactory;
import com.talrinia.browselisting.di.modules.BLNetworkModule_ProvideLegionServiceFactory;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.FavouritesRepository_Factory;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.ListingRepository_Factory;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.di.ViewModelFactory_Factory;
import com.talrinia.common.di.modules.EmpgCommonModule;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.preference.PreferenceHandler_Factory;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.CurrencyRepository_Factory;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.repositories.PropertyTypesRepository_Factory;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.dao.RecentCitiesDao;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.locations.di.modules.LocationNetworkModule;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.networking.di.modules.EmpgNetworkingModule;
import com.talrinia.networking.di.modules.EmpgNetworkingModule_GetApi6ServiceFactory;
import com.talrinia.networking.di.modules.EmpgNetworkingModule_GetApi7ServiceFactory;
import com.talrinia.networking.di.modules.EmpgNetworkingModule_ProvideTobleronHttpClientFactory;
import com.talrinia.networking.elastic_search.ElasticSearchApi;
import com.talrinia.networking.elastic_search.ElasticSearchDiModule;
import com.talrinia.networking.elastic_search.ElasticSearchLocationsDataSource;
import com.talrinia.pm.network.service.LegionApiService;
import com.talrinia.pm.adstories.di.modules.StoryAdsNetworkModule;
import com.talrinia.pm.di.PMNetworkModule;
import com.talrinia.pm.di.PMNetworkModule_ProvideTobleroneServiceFactory;
import com.talrinia.pm.extended.repositories.FeaturesRepository;
import com.talrinia.pm.extended.repositories.FeaturesRepository_Factory;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.recommenderovation.di.EmpgORModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import services.TobleroneAuthService;
import services.TobleroneServiceApp;
import services.UserApiService;
import app.api.ExternalApi;
import app.api.WordPressApi;
import app.facebook.FacebookLoginHelper;
import app.facebook.GoogleSDKManager;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Providers;
import javax.inject.Provider;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import viewmodels.IntroViewModel;
import retrofit2.Retrofit;

/**
 * The application's object graph, written by hand in place of a generated Dagger component. The
 * Application creates one instance and keeps it for the life of the process.
 *
 * <p>It creates the modules, wires the generated factories and members injectors into providers
 * (application-wide objects are created once, on first use), and serves
 * {@code AndroidInjection.inject(...)} / {@code AndroidSupportInjection.inject(...)} through one
 * {@link DispatchingAndroidInjector} that knows every activity, fragment, service, receiver and
 * worker that injects. To add one, put one line in {@link #registerInjectors()}; a view model the
 * screens ask the factory for gets one line in {@link #registerViewModels()}.
 */
public final class AppComponent {

    // Modules: plain classes whose methods create what the graph needs.
    final AppModule appModule = new AppModule();
    final AppNetworkModule appNetworkModule = new AppNetworkModule();
    final AlgoliaModule algoliaModule = new AlgoliaModule();
    final EmpgNetworkingModule empgNetworkingModule = new EmpgNetworkingModule();
    final BLNetworkModule blNetworkModule = new BLNetworkModule();
    final PMNetworkModule pmNetworkModule = new PMNetworkModule();
    final StoryAdsNetworkModule storyAdsNetworkModule = new StoryAdsNetworkModule();
    final LeadManagementNetworkModule leadManagementNetworkModule = new LeadManagementNetworkModule();
    final LocationNetworkModule locationNetworkModule = new LocationNetworkModule();
    final EmpgORModule empgORModule = new EmpgORModule();
    final EmpgCommonModule empgCommonModule = EmpgCommonModule.INSTANCE;
    final ElasticSearchDiModule elasticSearchDiModule = new ElasticSearchDiModule();

    final Application application;

    // Application and storage.
    final Provider<Application> applicationProvider;
    final Provider<Context> contextProvider;
    final Provider<PreferenceHandler> preferenceHandlerProvider;
    final Provider<NetworkUtils> networkUtilsProvider;
    final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    final Provider<UserManager> userManagerProvider;
    final Provider<AppDataBase> appDataBaseProvider;
    final Provider<UserDatabase> userDatabaseProvider;
    final Provider<UserDataInfoDao> userDataInfoDaoProvider;
    final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;
    final Provider<PropertyTypesDao> propertyTypesDaoProvider;
    final Provider<FavouritesDao> favouritesDaoProvider;
    final Provider<RecentlyViewedPropertiesDao> recentlyViewedDaoProvider;
    final Provider<UniqueLeadsEventsDao> uniqueLeadsEventsDaoProvider;
    final Provider<ActivityLogDao> activityLogDaoProvider;
    final Provider<ActivityLogSearchQueryDao> activityLogSearchQueryDaoProvider;
    final Provider<PropertySearchQueryDao> propertySearchQueryDaoProvider;
    final Provider<RecentLocationsDao> recentLocationsDaoProvider;
    final Provider<RecentCitiesDao> recentCitiesDaoProvider;

    // Settings and session.
    final Provider<CurrencyRepository> currencyRepositoryProvider;
    final Provider<AreaRepository> areaRepositoryProvider;
    final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;
    final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;
    final Provider<UserSessionManager> userSessionManagerProvider;
    final Provider<TrackingController> trackingControllerProvider;

    // Backends.
    final Provider<Api6Service> api6ServiceProvider;
    final Provider<Api7Service> api7ServiceProvider;
    final Provider<StratService> stratServiceProvider;
    final Provider<LegionApiService> legionApiServiceProvider;
    final Provider<ExternalApi> externalApiProvider;
    final Provider<TobleroneService> tobleroneServiceProvider;
    final Provider<com.talrinia.locations.TobleroneService> locationsTobleroneServiceProvider;
    final Provider<ElasticSearchApi> elasticSearchApiProvider;
    final Provider<Retrofit> tobleronHttpClientProvider;
    final Provider<TobleroneAuthService> tobleroneAuthServiceProvider;
    final Provider<AlgoliaPropertyManager> algoliaPropertyManagerProvider;

    // Repositories.
    final Provider<FeaturesRepository> featuresRepositoryProvider;
    final Provider<MigrationRepository> migrationRepositoryProvider;
    final Provider<AppManager> appManagerProvider;
    final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;
    final Provider<UserRepository> userRepositoryProvider;
    final Provider<LocationsRepository> locationsRepositoryProvider;
    final Provider<LocationsRepository2> locationsRepository2Provider;
    final Provider<AppDataRepository> appDataRepositoryProvider;
    final Provider<GeneralRepository> generalRepositoryProvider;
    final Provider<FavouritesRepository> favouritesRepositoryProvider;
    final Provider<ListingRepository> listingRepositoryProvider;


    // The home screen's view model and what only it uses.
    final Provider<UserApiService> userApiServiceProvider;
    final Provider<TobleroneServiceApp> tobleroneServiceAppProvider;
    final Provider<WordPressApi> wordPressApiProvider;
    final Provider<UserRepositoryApp> userRepositoryAppProvider;
    final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;
    final Provider<AuthTobleronRepository> userRepository2Provider;
    final Provider<DatabaseSyncRepository> databaseSyncRepositoryProvider;
    final Provider<ImageRepository> imageRepositoryProvider;
    final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;
    final Provider<DefaultAreaUnitConstraints> defaultAreaUnitConstraintsProvider;
    final Provider<YoutubeRepository> youtubeRepositoryProvider;
    final Provider<NewsRepository> newsRepositoryProvider;
    final Provider<OvationRepository> ovationRepositoryProvider;
    final Provider<FacebookLoginHelper> facebookLoginHelperProvider;
    final Provider<GoogleSDKManager> googleSDKManagerProvider;
    final Provider<RecommenderRepository> recommenderRepositoryProvider;
    final Provider<AuthTobleronRepository> authTobleronRepositoryProvider;
    final Provider<ElasticListingRepository> elasticListingRepositoryProvider;
    final Provider<UserPackagesRepository> userPackagesRepositoryProvider;
    final Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider;
    final Provider<ListingStatsRepository> listingStatsRepositoryProvider;
    final Provider<com.talrinia.pm.repository.FeaturesRepository> pmFeaturesRepositoryProvider;

    // View models and injection.
    final Provider<AppViewModel> appViewModelProvider;
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
    final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public AppComponent(Application application) {
        this.application = application;
        applicationProvider = () -> this.application;
        contextProvider = AppContextFactory.create(appModule, applicationProvider);
        preferenceHandlerProvider = single(PreferenceHandler_Factory.create(contextProvider));
        networkUtilsProvider = single(() -> appModule.provideNetworkUtils(application));
        languageConfigurationUtilsProvider = single(LanguageConfigurationUtils::new);
        userManagerProvider = single(UserManagerFactory.create(appModule));

        appDataBaseProvider = single(() -> appModule.provideAppDatabase(application));
        userDatabaseProvider = single(() -> appModule.provideUserDatabase(application));
        userDataInfoDaoProvider = single(UserDataInfoDaoFactory.create(appModule, userDatabaseProvider));
        currencyUnitsDaoProvider = single(() -> appModule.provideCurrencyUnitsDao(appDataBaseProvider.get()));
        propertyTypesDaoProvider = single(() -> appModule.providePropertyTypesDao(appDataBaseProvider.get()));
        favouritesDaoProvider = single(FavouritesDaoFactory.create(appModule, userDatabaseProvider));
        recentlyViewedDaoProvider = single(RecentlyViewedDaoFactory.create(appModule, userDatabaseProvider));
        uniqueLeadsEventsDaoProvider = single(UniqueLeadsEventsDaoFactory.create(appModule, userDatabaseProvider));
        activityLogDaoProvider = single(() -> appModule.provideActivityLogDao(userDatabaseProvider.get()));
        activityLogSearchQueryDaoProvider = single(() -> appModule.provideActivityLogSearchQueryDao(userDatabaseProvider.get()));
        propertySearchQueryDaoProvider = single(PropertySearchQueryDaoProvider.create(appModule, userDatabaseProvider));
        recentLocationsDaoProvider = single(() -> appModule.provideRecentLocationsDao(userDatabaseProvider.get()));
        recentCitiesDaoProvider = single(() -> appModule.provideRecentCitiesDao(userDatabaseProvider.get()));

        currencyRepositoryProvider = single(CurrencyRepository_Factory.create(applicationProvider, preferenceHandlerProvider, currencyUnitsDaoProvider));
        areaRepositoryProvider = single(AreaRepositoryFactory.create(appModule, applicationProvider, preferenceHandlerProvider));
        propertyTypesRepositoryProvider = single(PropertyTypesRepository_Factory.create());
        propertyTypeUtilsProvider = single(PropertyTypeUtilsFactory.create(appModule, propertyTypesRepositoryProvider));
        userSessionManagerProvider = single(UserManagerFactory2.create(appModule, applicationProvider, preferenceHandlerProvider,
                userDataInfoDaoProvider, currencyRepositoryProvider, areaRepositoryProvider, userManagerProvider));
        trackingControllerProvider = single(() -> appModule.getTrackingController(application, userSessionManagerProvider.get()));

        api6ServiceProvider = single(EmpgNetworkingModule_GetApi6ServiceFactory.create(empgNetworkingModule, preferenceHandlerProvider));
        api7ServiceProvider = single(EmpgNetworkingModule_GetApi7ServiceFactory.create(empgNetworkingModule, applicationProvider,
                userManagerProvider, preferenceHandlerProvider, networkUtilsProvider));
        stratServiceProvider = single(BLNetworkModule_GetStratServiceFactory.create(blNetworkModule, applicationProvider,
                userManagerProvider, preferenceHandlerProvider, networkUtilsProvider));
        legionApiServiceProvider = single(BLNetworkModule_ProvideLegionServiceFactory.create(blNetworkModule, applicationProvider, userManagerProvider));
        externalApiProvider = single(() -> appNetworkModule.provideLegionService(application, userManagerProvider.get()));
        tobleroneServiceProvider = single(PMNetworkModule_ProvideTobleroneServiceFactory.create(pmNetworkModule, applicationProvider,
                userManagerProvider, preferenceHandlerProvider));
        tobleronHttpClientProvider = single(EmpgNetworkingModule_ProvideTobleronHttpClientFactory.create(empgNetworkingModule,
                applicationProvider, userManagerProvider, preferenceHandlerProvider, networkUtilsProvider));
        tobleroneAuthServiceProvider = single(TobleronAuthServiceFactory.create(appNetworkModule, tobleronHttpClientProvider));
        algoliaPropertyManagerProvider = single(() -> algoliaModule.getAlgoliaClient(preferenceHandlerProvider.get()));
        locationsTobleroneServiceProvider = single(locationNetworkModule::provideTobleroneService);
        elasticSearchApiProvider = single(elasticSearchDiModule::provideElasticSearchService);

        // The locations repository of the app serves both types.
        locationsRepository2Provider = single(LocationsRepositoryFactory.create(recentLocationsDaoProvider,
                () -> new ElasticSearchLocationsDataSource(elasticSearchApiProvider.get()), recentCitiesDaoProvider,
                (Provider) algoliaPropertyManagerProvider, networkUtilsProvider, locationsTobleroneServiceProvider,
                algoliaPropertyManagerProvider));
        locationsRepositoryProvider = (Provider) locationsRepository2Provider;
        featuresRepositoryProvider = single(FeaturesRepository_Factory.create(networkUtilsProvider, tobleroneServiceProvider,
                networkUtilsProvider, api6ServiceProvider, tobleroneServiceProvider));
        migrationRepositoryProvider = single(MigrationRepositoryFactory.create(appModule, preferenceHandlerProvider, currencyUnitsDaoProvider,
                locationsRepositoryProvider, () -> appModule.provideAdDao(userDatabaseProvider.get()), propertyTypesDaoProvider,
                userDataInfoDaoProvider, propertySearchQueryDaoProvider, () -> appModule.provideAdImagesDao(userDatabaseProvider.get()),
                recentLocationsDaoProvider, areaRepositoryProvider, userSessionManagerProvider, featuresRepositoryProvider));
        appManagerProvider = single(AppManagerFactory.create(appModule, applicationProvider, preferenceHandlerProvider,
                migrationRepositoryProvider));
        analyticsEventLoggerProvider = single(SessionRepositoryFactory.create(appManagerProvider, userSessionManagerProvider,
                appManagerProvider, userSessionManagerProvider));
        userRepositoryProvider = single(AppDataRepositoryFactory.create(stratServiceProvider, api7ServiceProvider, api6ServiceProvider,
                appManagerProvider, userSessionManagerProvider, networkUtilsProvider, userDataInfoDaoProvider,
                preferenceHandlerProvider, tobleroneServiceProvider));
        appDataRepositoryProvider = single(ApiRepositoryFactory.create(api6ServiceProvider, api7ServiceProvider, networkUtilsProvider,
                preferenceHandlerProvider, locationsRepository2Provider));
        generalRepositoryProvider = single(LegionRepositoryFactory.create(networkUtilsProvider, externalApiProvider));
        favouritesRepositoryProvider = single(FavouritesRepository_Factory.create(favouritesDaoProvider, networkUtilsProvider,
                stratServiceProvider, preferenceHandlerProvider));
        listingRepositoryProvider = single(ListingRepository_Factory.create(propertyTypesDaoProvider, (Provider) algoliaPropertyManagerProvider,
                networkUtilsProvider, api6ServiceProvider, legionApiServiceProvider, api7ServiceProvider, stratServiceProvider,
                preferenceHandlerProvider, favouritesRepositoryProvider, userManagerProvider, currencyRepositoryProvider,
                areaRepositoryProvider, locationsRepositoryProvider, recentlyViewedDaoProvider, propertyTypeUtilsProvider,
                uniqueLeadsEventsDaoProvider, activityLogDaoProvider, activityLogSearchQueryDaoProvider, propertySearchQueryDaoProvider));

        userApiServiceProvider = single(UserApiServiceFactory.create(appNetworkModule, tobleronHttpClientProvider));
        tobleroneServiceAppProvider = single(UserPackagesTobleroneApiServiceFactory.create(appNetworkModule, tobleronHttpClientProvider));
        wordPressApiProvider = single(WordpressServiceFactory.create(appNetworkModule));
        userRepositoryAppProvider = single(AppRepositoryFactory.create(applicationProvider, userApiServiceProvider, stratServiceProvider,
                api7ServiceProvider, api6ServiceProvider, appManagerProvider, userSessionManagerProvider, networkUtilsProvider,
                userDataInfoDaoProvider, preferenceHandlerProvider, tobleroneServiceProvider));
        propertySearchQueryRepositoryProvider = single(PropertySearchQueryRepository_Factory.create(propertySearchQueryDaoProvider,
                activityLogSearchQueryDaoProvider));
        userRepository2Provider = single(ContextRepositoryFactory.create(contextProvider, networkUtilsProvider, userDataInfoDaoProvider,
                tobleroneAuthServiceProvider));
        databaseSyncRepositoryProvider = single(com.ixrotor.main.repositries.UserRepositoryFactory.create(currencyUnitsDaoProvider,
                propertyTypesDaoProvider, () -> appModule.provideUserRoleDao(appDataBaseProvider.get()), api7ServiceProvider,
                userDatabaseProvider, api6ServiceProvider, networkUtilsProvider, preferenceHandlerProvider));
        imageRepositoryProvider = single(ImageRepository_Factory.create(networkUtilsProvider, tobleroneServiceProvider,
                () -> appModule.provideAdImagesDao(userDatabaseProvider.get()), userManagerProvider, preferenceHandlerProvider));
        myPropertiesRepositoryProvider = single(MyPropertiesRepository_Factory.create(applicationProvider, tobleroneServiceProvider,
                networkUtilsProvider, api6ServiceProvider, () -> appModule.provideAdDao(userDatabaseProvider.get()),
                imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider));
        defaultAreaUnitConstraintsProvider = single(AreaUnitConstraintsFactory.create(AreaUnitConstraintRepository_Factory.create(
                () -> appModule.provideAreaUnitConstraintDao(userDatabaseProvider.get()))));
        youtubeRepositoryProvider = single(YoutubeRepositoryFactory.create(appManagerProvider, networkUtilsProvider, api6ServiceProvider,
                preferenceHandlerProvider));
        newsRepositoryProvider = single(WordPressRepositoryFactory.create(wordPressApiProvider, networkUtilsProvider));
        ovationRepositoryProvider = single(OvationRepository_Factory.create(userManagerProvider, networkUtilsProvider,
                () -> empgORModule.getOvationAPIService(application, preferenceHandlerProvider.get(), networkUtilsProvider.get()),
                () -> appModule.provideOvationMetricDao(userDatabaseProvider.get()),
                () -> appModule.provideOvationEmailMetricDao(userDatabaseProvider.get()),
                ChatOvationMetricDaoFactory.create(appModule, userDatabaseProvider)));
        facebookLoginHelperProvider = single(FacebookLoginHelper::new);
        googleSDKManagerProvider = single(GoogleSDKManager::new);
        recommenderRepositoryProvider = single(() -> {
            RecommenderRepository repository = new RecommenderRepository();
            repository.networkUtils = networkUtilsProvider.get();
            repository.recommenderAPIService = empgORModule.getRecommenderAPIService(application, preferenceHandlerProvider.get(),
                    networkUtilsProvider.get());
            return repository;
        });
        authTobleronRepositoryProvider = single(com.ixrotor.main.repositories.UserRepositoryFactory.create(contextProvider,
                networkUtilsProvider, userDataInfoDaoProvider, tobleroneAuthServiceProvider));
        elasticListingRepositoryProvider = single(BrowseListingRepositoryFactory.create(propertyTypesDaoProvider,
                algoliaPropertyManagerProvider, networkUtilsProvider, api6ServiceProvider, legionApiServiceProvider, api7ServiceProvider,
                stratServiceProvider, preferenceHandlerProvider, favouritesRepositoryProvider, userManagerProvider,
                currencyRepositoryProvider, areaRepositoryProvider, locationsRepositoryProvider, recentlyViewedDaoProvider,
                propertyTypeUtilsProvider, uniqueLeadsEventsDaoProvider, activityLogDaoProvider, activityLogSearchQueryDaoProvider,
                propertySearchQueryDaoProvider, () -> new ElasticSearchAdsDataSource(elasticSearchApiProvider.get(),
                        propertyTypesDaoProvider.get(), preferenceHandlerProvider.get())));
        userPackagesRepositoryProvider = single(UserPackagesRepositoryFactory.create(tobleroneServiceAppProvider, tobleroneServiceProvider,
                preferenceHandlerProvider, appManagerProvider, networkUtilsProvider));
        myPropertiesRepositoryAppProvider = single(MyPropertiesRepositoryApp_Factory.create(applicationProvider, tobleroneServiceProvider,
                networkUtilsProvider, api6ServiceProvider, () -> appModule.provideAdDao(userDatabaseProvider.get()),
                imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider, api6ServiceProvider));
        listingStatsRepositoryProvider = single(MyPropertiesRepositoryAppFactory.create(applicationProvider, tobleroneServiceAppProvider,
                tobleroneServiceProvider, networkUtilsProvider, api6ServiceProvider, () -> appModule.provideAdDao(userDatabaseProvider.get()),
                imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider, api6ServiceProvider));
        pmFeaturesRepositoryProvider = single(com.talrinia.pm.repository.FeaturesRepository_Factory.create(networkUtilsProvider,
                tobleroneServiceProvider));

        // A new view model each time: the ViewModelStore of the screen keeps it.
        appViewModelProvider = BaseViewModelFactory.create(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider,
                propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider,
                userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider, trackingControllerProvider,
                userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider, analyticsEventLoggerProvider);
        registerViewModels();
        viewModelFactoryProvider = single(() -> ViewModelFactory_Factory.newInstance(viewModels));

        registerInjectors();
        androidInjectorProvider = single(() -> DispatchingAndroidInjector_Factory.newInstance(injectorFactories,
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
    }

    /**
     * One line a view model: the class the screens ask for, and the provider that makes it.
     */
    private void registerViewModels() {
        viewModel(AppViewModel.class, appViewModelProvider);
        viewModel(SplashViewModel2.class, ListingViewModelFactory2.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, listingRepositoryProvider, userSessionManagerProvider, preferenceHandlerProvider));
        viewModel(UserViewModel.class, MainViewModelFactory3.create(applicationProvider, userRepositoryAppProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                userSessionManagerProvider, trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider,
                generalRepositoryProvider, analyticsEventLoggerProvider, propertySearchQueryRepositoryProvider, userRepository2Provider,
                databaseSyncRepositoryProvider, favouritesRepositoryProvider, locationsRepository2Provider, propertyTypesDaoProvider,
                listingRepositoryProvider, myPropertiesRepositoryProvider, propertyTypesRepositoryProvider, analyticsEventLoggerProvider,
                defaultAreaUnitConstraintsProvider, youtubeRepositoryProvider, newsRepositoryProvider, ovationRepositoryProvider,
                facebookLoginHelperProvider, googleSDKManagerProvider, algoliaPropertyManagerProvider, propertyTypeUtilsProvider,
                recommenderRepositoryProvider, authTobleronRepositoryProvider, elasticListingRepositoryProvider,
                userPackagesRepositoryProvider, myPropertiesRepositoryAppProvider, listingStatsRepositoryProvider,
                pmFeaturesRepositoryProvider));
        viewModel(ContactUsViewModel2.class, AppViewModelFactory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, appDataRepositoryProvider));
        viewModel(IntroViewModel.class, () -> {
            IntroViewModel introViewModel = new IntroViewModel(applicationProvider.get(), analyticsEventLoggerProvider.get(),
                    userSessionManagerProvider.get());
            BaseViewModel_MembersInjector.create(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider,
                    networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider,
                    userDataInfoDaoProvider).injectMembers(introViewModel);
            return introViewModel;
        });
        viewModel(SideMenuViewModel.class, MainViewModelFactory2.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, myPropertiesRepositoryProvider, userSessionManagerProvider));
    }

    /**
     * One line an activity, fragment, service, receiver or worker: its class and the members
     * injector that fills it.
     */
    private void registerInjectors() {
        bind(SplashActivityRevision2.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(HomeActivityRevision2.class, HomeActivityMembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider(),
                appViewModelProvider, ListingContactManager_Factory.create(), CommunicationManager_Factory.create(),
                analyticsEventLoggerProvider, currencyRepositoryProvider, areaRepositoryProvider));
        bind(HomeFragmentRevision2.class, BaseFragment_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(NavigationDrawerFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
    }

    public void inject(AppApplication application) {
        application.androidInjector = androidInjectorProvider.get();
        application.appUserManager = userSessionManagerProvider.get();
    }

    public DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjectorProvider.get();
    }

    public UserSessionManager userSessionManager() {
        return userSessionManagerProvider.get();
    }

    public UserRepository userRepository() {
        return userRepositoryProvider.get();
    }

    public AppDataRepository appDataRepository() {
        return appDataRepositoryProvider.get();
    }

    // The injectors are registered before these two fields are set, so they read them late.
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider() {
        return () -> androidInjectorProvider.get();
    }

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider() {
        return () -> viewModelFactoryProvider.get();
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewModel> void viewModel(Class<T> type, Provider<? extends T> provider) {
        viewModels.put(type, (Provider<ViewModel>) provider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void bind(Class<T> type, MembersInjector<? super T> membersInjector) {
        AndroidInjector<T> injector = membersInjector::injectMembers;
        AndroidInjector.Factory<T> factory = instance -> injector;
        injectorFactories.put(type, () -> (AndroidInjector.Factory) factory);
    }

    private static <T> Provider<T> single(Provider<T> provider) {
        return DoubleCheck.provider(Providers.asDaggerProvider(provider));
    }
}
