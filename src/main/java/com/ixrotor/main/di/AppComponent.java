/*
 * Builds the app's whole object graph in one constructor and serves it through two class-keyed
 * maps. Each dependency sits in a provider field, mostly wrapped by single so its first get builds
 * it and later gets return that instance. Fields are assigned in dependency order, because each
 * factory keeps the provider values it is handed. registerViewModels fills the map behind the
 * ViewModelProvider.Factory, and registerInjectors fills the map behind the
 * DispatchingAndroidInjector. inject and the public accessors hand the shared instances to the
 * Application and other callers.
 */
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
import com.talrinia.locations.ui.activity.extended.MapLocationActivity;
import com.ixrotor.main.detail.ui.detailrevision2.MortgageActivityApp;
import com.ixrotor.main.detail.ui.detailrevision2.MortgageWebFragment;
import com.ixrotor.main.detail.ui.detailrevision2.PlotFinderActivityApp;
import com.ixrotor.main.views.activities.CampaignsWebActivity;
import com.ixrotor.main.views.activities.VideosWebActivity;
import com.ixrotor.main.views.fragments.CampaignWebViewFragment;
import com.ixrotor.main.views.fragments.NavigationDrawerFragmentRevision2;
import com.ixrotor.main.views.fragments.PlotFinderWebViewFragment;
import com.ixrotor.main.views.fragments.YoutubeWebViewFragment;
import com.talrinia.browselisting.detail.ui.activity.MortgageActivityRevision1;
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailActivityRevision3;
import com.talrinia.browselisting.detail.ui.activity.QrCodeWebViewActivity;
import com.talrinia.browselisting.detail.ui.fragment.PropertyDetailFragment;
import com.talrinia.browselisting.detail.ui.fragment.PropertyDetailFragment_MembersInjector;
import com.talrinia.browselisting.detail.ui.fragment.QrCodeWebViewFragment;
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase;
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase_Factory;
import com.talrinia.browselisting.detail.viewmodel.MortgageViewModelRevision1;
import com.talrinia.browselisting.detail.viewmodel.MortgageViewModelRevision1_Factory;
import com.talrinia.browselisting.detailrevision2.PropertyDetailActivityRevision2;
import com.talrinia.browselisting.detailrevision2.PropertyDetailActivityRevision2_MembersInjector;
import com.talrinia.common.ui.PhotoAndVideoSliderFragment;
import com.talrinia.common.ui.PhotoAndVideoSliderFragment_MembersInjector;
import com.talrinia.browselisting.detail.viewmodel.MortgageViewModel;
import com.talrinia.browselisting.detail.viewmodel.MortgageViewModel_Factory;
import app.injection.AddLocationViewModelFactory;
import app.injection.CommuteLocationViewModel;
import app.injection.LocationSearchViewModel;
import app.injection.SelectCityViewModel;
import app.leads3.LeadsActions;
import app.leads3.ViewModelInjectorFactory;
import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.bottomsheet.AutoRenewWarningBottomSheet;
import com.ixrotor.main.bottomsheet.ContactAgentBottomSheet;
import com.ixrotor.main.bottomsheet.RepublishListingBottomSheet;
import com.ixrotor.main.browselisting.bottomsheet.PropertyTypeCategoryBottomSheet;
import com.ixrotor.main.browselisting.ui.BrowseFragment_MembersInjector;
import com.ixrotor.main.browselisting.ui.BrowseSearchResultsFragment;
import com.ixrotor.main.browselisting.ui.BrowseViewModel_Factory;
import com.ixrotor.main.browselisting.ui.DeeplinkSearchActivity;
import com.ixrotor.main.browselisting.ui.FavouritesFragment;
import com.ixrotor.main.browselisting.ui.FavouritesSavedSearchFragment;
import com.ixrotor.main.browselisting.ui.FilterSearchActivity;
import com.ixrotor.main.browselisting.ui.ImplicitRegisterDialog;
import com.ixrotor.main.browselisting.ui.ImplicitRegisterViewModel;
import com.ixrotor.main.browselisting.ui.SearchFilterFragment;
import com.ixrotor.main.browselisting.ui.SearchResultsFragment;
import com.ixrotor.main.browselisting.ui.SendEmailActivity;
import com.ixrotor.main.browselisting.ui.SendPhoneActivity;
import com.ixrotor.main.browselisting.ui.SendPhoneActivity_MembersInjector;
import com.ixrotor.main.detail.ui.AmenitiesFragment;
import com.ixrotor.main.detail.ui.ApplyForLoanActivity;
import com.ixrotor.main.detail.ui.GalleryImagesActivity;
import com.ixrotor.main.detail.ui.ImageSliderActivity;
import com.ixrotor.main.detail.ui.NearbyLocationActivity;
import com.ixrotor.main.detail.ui.PropertyDetailRecommendedFragment;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.detail.ui.PropertyHistoryActivity;
import com.ixrotor.main.detail.ui.ReportPropertyDialog;
import com.ixrotor.main.detail.ui.SendReportAdActivity;
import com.ixrotor.main.detail.ui.TrendsIndexActivityNew;
import com.ixrotor.main.detail.ui.fragments.MyPropertyActionSectionFragment;
import com.ixrotor.main.detail.ui.fragments.ReportPropertyAdSuccessFragment;
import com.ixrotor.main.detail.ui.fragments.ReportPropertyAdsFragment;
import com.ixrotor.main.floorplan.ui.activity.FloorPlanDetailActivity;
import com.ixrotor.main.floorplan.ui.activity.FloorPlanFullImageActivity;
import com.ixrotor.main.floorplan.ui.activity.FloorPlanSearchActivity;
import com.ixrotor.main.floorplan.ui.fragments.FloorPlanHomeFragment;
import com.ixrotor.main.floorplan.ui.fragments.FloorPlanSearchResultsFragment;
import com.ixrotor.main.leadmanagement.di.TobleroneServiceFactory;
import com.ixrotor.main.leadmanagement.network.toblerone.repository.LeadsRepository;
import com.ixrotor.main.leadmanagement.network.toblerone.repository.TobleroneRepositoryFactory;
import com.ixrotor.main.leadmanagement.ui.activites.LeadManagementActivity;
import com.ixrotor.main.listings.ui.activity.AddAgencyActivity;
import com.ixrotor.main.locations.ui.activity.AddCommuteLocationActivity;
import com.ixrotor.main.locations.ui.activity.AddLocationActivity;
import com.ixrotor.main.locations.ui.activity.SelectCityActivity;
import com.ixrotor.main.modules.propertymanagement.repository.FeaturesRepositoryFactory;
import com.ixrotor.main.modules.propertymanagement.repository.PropertyFeaturesRepository;
import com.ixrotor.main.modules.propertymanagement.ui.activity.AdActivity;
import com.ixrotor.main.modules.propertymanagement.ui.activity.MySubscriptionActivity;
import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity;
import com.ixrotor.main.modules.propertymanagement.ui.activity.UpsellActivity;
import com.ixrotor.main.modules.propertymanagement.ui.fragment.AdManagementFragment;
import com.ixrotor.main.modules.propertymanagement.ui.fragment.MySubscriptionWebViewFragment;
import com.ixrotor.main.modules.propertymanagement.viewmodel.AddPropertyFeaturesViewModel;
import com.ixrotor.main.modules.propertymanagement.viewmodel.AddPropertyFeaturesViewModel_Factory;
import com.ixrotor.main.modules.propertymanagement.viewmodel.AddPropertyViewModelFactory;
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertyManagementViewModel;
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertyManagementViewModel_Factory;
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertySubscriptionViewModel;
import com.ixrotor.main.repositries.CommuteLocationRepository;
import com.ixrotor.main.repositries.ListingRepositoryFactory;
import com.ixrotor.main.scenes.intro.fragments.IntroDialogFragment;
import com.ixrotor.main.ui.extended.AddImagesFragmentApp;
import com.ixrotor.main.ui.extended.AddPropertyFeaturesActivityApp;
import com.ixrotor.main.ui.extended.MapLocationActivityRevision2App;
import com.ixrotor.main.viewmodels.AppFavouritesViewModel;
import com.ixrotor.main.viewmodels.AppFavouritesViewModelFactory;
import com.ixrotor.main.viewmodels.AppViewModelFactory2;
import com.ixrotor.main.viewmodels.ApplicationViewModelFactory4;
import com.ixrotor.main.viewmodels.AuthViewModelFactory2;
import com.ixrotor.main.viewmodels.AutoRenewBottomSheetViewModel;
import com.ixrotor.main.viewmodels.BaseViewModelFactory3;
import com.ixrotor.main.viewmodels.BrowseListingViewModelFactory2;
import com.ixrotor.main.viewmodels.ContactAgentViewModel;
import com.ixrotor.main.viewmodels.CpmlRetargetingActivityViewModel;
import com.ixrotor.main.viewmodels.CustomJsWebViewViewModel;
import com.ixrotor.main.viewmodels.EventsViewModelFactory;
import com.ixrotor.main.viewmodels.FavouritesTabViewModel;
import com.ixrotor.main.viewmodels.FilteredPropertyTypeSheetViewModel;
import com.ixrotor.main.viewmodels.HomeViewModelFactory;
import com.ixrotor.main.viewmodels.ImageSliderAppViewModel;
import com.ixrotor.main.viewmodels.LeadsViewModelFactory;
import com.ixrotor.main.viewmodels.LeadsViewModelFactory2;
import com.ixrotor.main.viewmodels.ListingViewModel;
import com.ixrotor.main.viewmodels.ListingViewModelFactory;
import com.ixrotor.main.viewmodels.ListingViewModel_Factory;
import com.ixrotor.main.viewmodels.LoginAnalyticsViewModel;
import com.ixrotor.main.viewmodels.MapViewModel;
import com.ixrotor.main.viewmodels.MapViewModelMembersInjector;
import com.ixrotor.main.viewmodels.MyPropertiesViewModel;
import com.ixrotor.main.viewmodels.MyPropertiesViewModelBase;
import com.ixrotor.main.viewmodels.MyPropertiesViewModelFactory2;
import com.ixrotor.main.viewmodels.NearbyLocationViewModel;
import com.ixrotor.main.viewmodels.NearbyLocationViewModel_Factory;
import com.ixrotor.main.viewmodels.OvationEmailLeadViewModel;
import com.ixrotor.main.viewmodels.PhoneInputViewModel;
import com.ixrotor.main.viewmodels.PhoneVerificationViewModel;
import com.ixrotor.main.viewmodels.ProfileActivityViewModel;
import com.ixrotor.main.viewmodels.ProfileViewModel;
import com.ixrotor.main.viewmodels.PropertyTypeSheetViewModelFactory;
import com.ixrotor.main.viewmodels.QuotaViewModelFactory;
import com.ixrotor.main.viewmodels.RecommendedPropertiesViewModel;
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase;
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase_Factory;
import com.ixrotor.main.viewmodels.RepublishListingBottomSheetViewModel;
import com.ixrotor.main.viewmodels.SearchResultsViewModel;
import com.ixrotor.main.viewmodels.SearchViewModel;
import com.ixrotor.main.viewmodels.SearchViewModel_Factory;
import com.ixrotor.main.viewmodels.SendReportAdViewModelFactory;
import com.ixrotor.main.viewmodels.SendReportAppViewModel;
import com.ixrotor.main.viewmodels.SubscriptionFeedbackViewModel;
import com.ixrotor.main.viewmodels.TrendsIndexesViewModel;
import com.ixrotor.main.viewmodels.TrendsIndexesViewModel_Factory;
import com.ixrotor.main.viewmodels.ViewModelInjectionFactory;
import com.ixrotor.main.viewmodels.WebViewAppViewModel;
import com.ixrotor.main.viewmodels.WebViewCloseViewModel;
import com.ixrotor.main.viewmodels.WebViewCloseViewModelFactory;
import com.ixrotor.main.views.GuidesWebviewActivity;
import com.ixrotor.main.views.activities.AdvWebActivity;
import com.ixrotor.main.views.activities.BlogActivity;
import com.ixrotor.main.views.activities.ContainerActivity;
import com.ixrotor.main.views.activities.CpmlFormActivity;
import com.ixrotor.main.views.activities.CpmlFormActivity_MembersInjector;
import com.ixrotor.main.views.activities.DeeplinkWebContentActivity;
import com.ixrotor.main.views.activities.FavoritesActivity;
import com.ixrotor.main.views.activities.FavoritesActivityMembersInjector;
import com.ixrotor.main.views.activities.LearningCenterActivity;
import com.ixrotor.main.views.activities.MapListingActivity;
import com.ixrotor.main.views.activities.NewsActivity;
import com.ixrotor.main.views.activities.ProfileActivity;
import com.ixrotor.main.views.activities.ProjectDetailActivity;
import com.ixrotor.main.views.activities.accounts.ForgotPasswordActivityRevision1App;
import com.ixrotor.main.views.activities.accounts.LoginActivityRevision1App;
import com.ixrotor.main.views.activities.accounts.ProfileSettingsActivityRevision1App;
import com.ixrotor.main.views.activities.accounts.RegisterActivityRevision1App;
import com.ixrotor.main.views.activities.accounts.SocialLoginActivityApp;
import com.ixrotor.main.views.bottomsheets.PhoneVerificationBottomSheet;
import com.ixrotor.main.views.fragments.AboutUsFragment;
import com.ixrotor.main.views.fragments.AskAboutPropertyFragment;
import com.ixrotor.main.views.fragments.BlogWebViewFragment;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.ixrotor.main.views.fragments.ContactUsFragmentMembersInjector;
import com.ixrotor.main.views.fragments.EmailAlertFragment;
import com.ixrotor.main.views.fragments.EmailAlertFragmentMembersInjector;
import com.ixrotor.main.views.fragments.FavouriteSavedSearchesFragment;
import com.ixrotor.main.views.fragments.GenericWebViewFragment;
import com.ixrotor.main.views.fragments.GuidesWebViewFragment;
import com.ixrotor.main.views.fragments.LearningCenterWebViewFragment;
import com.ixrotor.main.views.fragments.MoreFragment;
import com.ixrotor.main.views.fragments.NewProjectsWebViewFragment;
import com.ixrotor.main.views.fragments.NewsWebViewFragment;
import com.ixrotor.main.views.fragments.ProfileFragment;
import com.ixrotor.main.views.fragments.ProjectWebViewFragment;
import com.ixrotor.main.views.fragments.WebViewFragment;
import com.ixrotor.main.worker.CityInfoWorker;
import com.ixrotor.main.worker.CityInfoWorker_MembersInjector;
import com.ixrotor.main.worker.DeletedLocationsWorker;
import com.ixrotor.main.worker.DeletedLocationsWorker_MembersInjector;
import com.ixrotor.main.worker.FeaturesWorker;
import com.ixrotor.main.worker.FeaturesWorker_MembersInjector;
import com.ixrotor.main.worker.PropertyDetailsWorker;
import com.ixrotor.main.worker.PropertyDetailsWorker_MembersInjector;
import com.ixrotor.main.worker.UpdateLocationWorker;
import com.ixrotor.main.worker.UpdateLocationWorker_MembersInjector;
import com.talrinia.browselisting.detail.PropertyAmenitiesViewModelBase;
import com.talrinia.browselisting.detail.PropertyAmenitiesViewModelBase_Factory;
import com.talrinia.browselisting.detail.reportproperty.ui.fragment.ReportAdSuccessFragment_MembersInjector;
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel;
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel_Factory;
import com.talrinia.browselisting.detail.trendsindices.ui.activity.TrendsIndexActivityNew_MembersInjector;
import com.talrinia.browselisting.detail.ui.activity.AgentReviewsActivity;
import com.talrinia.browselisting.detail.ui.activity.GalleryImagesActivity_MembersInjector;
import com.talrinia.browselisting.detail.ui.activity.MortgageActivity;
import com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity_MembersInjector;
import com.talrinia.browselisting.detail.viewmodel.ApplyForLoanViewModel;
import com.talrinia.browselisting.detail.viewmodel.ApplyForLoanViewModel_Factory;
import com.talrinia.browselisting.di.modules.BLNetworkModule_GetDetailSearchServiceFactory;
import com.talrinia.browselisting.floorplan.FloorPlanRepository;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel_Factory;
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase_Factory;
import com.talrinia.browselisting.listing.model.InlineAlertButtonModel;
import com.talrinia.browselisting.listing.ui.dialog.SaveSearchDialog;
import com.talrinia.browselisting.listing.ui.fragment.FilterFragmentRevision1;
import com.talrinia.browselisting.listing.ui.fragment.FilterFragment_MembersInjector;
import com.talrinia.browselisting.ui.PreviousAppliedFiltersBottomSheet;
import com.talrinia.browselisting.listing.ui.fragment.MapBaseSearchFragment;
import com.talrinia.browselisting.listing.ui.fragment.SearchResultFragmentRevision1;
import com.talrinia.browselisting.listing.ui.fragment.SearchResultFragmentRevision1_MembersInjector;
import com.talrinia.browselisting.listing.ui.fragment.SearchResultFragment_MembersInjector;
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel;
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel_Factory;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel_Factory;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase_Factory;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.AgencyRepository_Factory;
import com.talrinia.browselisting.detail.viewmodel.DLDViewModelBase;
import com.talrinia.browselisting.detail.viewmodel.DLDViewModelBase_Factory;
import com.talrinia.browselisting.repository.DLDRepository;
import com.talrinia.browselisting.repository.DLDRepository_Factory;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.browselisting.repository.EmailAlertRepository_Factory;
import com.talrinia.browselisting.repository.KeywordsRepository;
import com.talrinia.browselisting.repository.KeywordsRepository_Factory;
import com.talrinia.browselisting.repository.NearbyRepository;
import com.talrinia.browselisting.repository.NearbyRepository_Factory;
import com.talrinia.browselisting.repository.RangesRepository;
import com.talrinia.browselisting.repository.RangesRepository_Factory;
import com.talrinia.browselisting.repository.SaveSearchRepositoryStrat;
import com.talrinia.browselisting.repository.SaveSearchRepositoryStrat_Factory;
import com.talrinia.browselisting.smartshare.ui.activity.SmartShareActivity;
import com.ixrotor.main.smartshare.viewmodel.SmartShareEventsViewModel;
import com.ixrotor.main.smartshare.viewmodel.SmartShareViewModelInjector;
import com.talrinia.browselisting.smartshare.ui.fragment.SmartShareFragment;
import com.talrinia.browselisting.smartshare.ui.fragment.SmartShareSelectPropertiesFragment;
import com.talrinia.browselisting.smartshare.ui.fragment.SmartShareSelectionSummaryFragment;
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity;
import com.talrinia.browselisting.stories.ui.fragment.StoryAdDetailFragment;
import com.talrinia.browselisting.stories.ui.fragment.StoryAdDetailFragment_MembersInjector;
import com.talrinia.browselisting.stories.viewmodel.StoryAdDetailViewModelBase;
import com.talrinia.browselisting.stories.viewmodel.StoryAdDetailViewModelBase_Factory;
import com.talrinia.browselisting.ui.AddKeywordsActivityBase;
import com.talrinia.browselisting.ui.SaveSearchBottomSheet;
import com.talrinia.browselisting.ui.SavedSearchFragment;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.browselisting.viewmodel.AddKeywordsViewModelBase;
import com.talrinia.browselisting.viewmodel.AddKeywordsViewModelBase_Factory;
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase;
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase_Factory;
import com.talrinia.common.base.BaseBottomSheetFragment_MembersInjector;
import com.talrinia.common.base.BaseDialogFragment_MembersInjector;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.base.InjectableFragment_MembersInjector;
import com.talrinia.common.di.modules.EmpgCommonModule_ProvidesCoroutineScopeWithIoFactory;
import com.talrinia.common.di.modules.EmpgCommonModule_ProvidesIoDispatcherFactory;
import com.talrinia.common.manager.AlgoliaManagerBase;
import com.talrinia.common.util.constrainsts.AreaUnitConstraints;
import com.talrinia.common.util.constrainsts.AreaUnitConstraints_Factory;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;
import com.talrinia.common.viewmodel.BaseWebViewViewModel_Factory;
import com.talrinia.locations.ui.activity.extended.SelectCityBottomSheet;
import com.talrinia.locations.viewmodel.AddSelectCityViewModel;
import com.talrinia.locations.viewmodel.AddSelectCityViewModel_Factory;
import com.talrinia.locations.viewmodel.extended.MapLocationViewModelRevision2;
import com.talrinia.locations.viewmodel.extended.MapLocationViewModelRevision2_Factory;
import com.talrinia.login.activities.RoleSelectionDialogFragment;
import com.talrinia.login.repositories.ApplicationRepositoryFactory;
import com.talrinia.login.repositories.AuthTobleronRepositoryBase;
import com.talrinia.login.repositories.KeyCloakRepository;
import com.talrinia.login.repositories.KeyCloakRepositoryFactory;
import com.talrinia.login.viewmodels.AuthTobleronViewModelFactory;
import com.talrinia.login.viewmodels.KeyCloakViewModelFactory;
import com.talrinia.login.viewmodels.LoginViewModel;
import com.talrinia.login.viewmodels.ProfileSettingsViewModel2;
import com.talrinia.login.viewmodels.RegisterViewModel;
import com.talrinia.login.viewmodels.RoleSelectionViewModel;
import com.talrinia.networking.di.modules.EmpgNetworkingModule_GetPlacesSearchApiServiceFactory;
import com.talrinia.networking.di.modules.EmpgNetworkingModule_ProvideAPI8HttpClientFactory;
import com.talrinia.networking.di.modules.EmpgNetworkingModule_ProvideGeoapifyServiceFactory;
import com.talrinia.networking.di.modules.EmpgNetworkingModule_ProvidePlotFinderServiceFactory;
import com.talrinia.networking.plotfinderapi.PlotFinderService;
import com.talrinia.pm.adstories.di.modules.StoryAdsNetworkModule_GetStratServiceFactory;
import com.talrinia.pm.adstories.di.modules.StoryAdsNetworkModule_ProvideStoryAdsLegionServiceFactory;
import com.talrinia.pm.adstories.repositories.StoriesRepositories;
import com.talrinia.pm.adstories.repositories.StoriesRepositories_Factory;
import com.talrinia.pm.adstories.ui.activity.PostStoryAdActivity;
import com.talrinia.pm.adstories.ui.activity.StoryAdPostedActivity;
import com.talrinia.pm.adstories.viewmodel.PostStoryAdViewModel;
import com.talrinia.pm.adstories.viewmodel.PostStoryAdViewModel_Factory;
import com.talrinia.pm.di.PMNetworkModule_ProvidesAPI8ServiceFactory;
import com.talrinia.pm.extended.services.PropertyUploadService;
import com.talrinia.pm.extended.services.PropertyUploadService_MembersInjector;
import com.talrinia.pm.extended.ui.activities.StaticInformationPageActivity;
import com.talrinia.pm.extended.ui.fragments.QuotaFragmentRevision2;
import com.talrinia.pm.extended.viewmodels.StaticInformationPageViewModelRevision2;
import com.talrinia.pm.extended.viewmodels.StaticInformationPageViewModelRevision2_Factory;
import com.talrinia.pm.repository.MediaUploadRepositoryLegion;
import com.talrinia.pm.repository.MediaUploadRepositoryLegion_Factory;
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion;
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion_Factory;
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8;
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8_Factory;
import com.talrinia.pm.repository.PropertyUploadRepositoryLegion;
import com.talrinia.pm.repository.PropertyUploadRepositoryLegion_Factory;
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository;
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository_Factory;
import com.talrinia.pm.repository.TobleroneSyncRepository;
import com.talrinia.pm.repository.TobleroneSyncRepository_Factory;
import com.talrinia.pm.utils.ErrorHelpers;
import com.talrinia.pm.utils.ErrorHelpers_Factory;
import com.talrinia.pm.viewmodel.QuotaViewModelRevision2;
import com.talrinia.pm.viewmodel.QuotaViewModelRevision2_Factory;
import forgotpassword.DeleteAccountBottomSheetFragment;
import forgotpassword.DeleteConfirmBottomSheetFragment;
import kotlinx.coroutines.CoroutineScope;
import services.ApiClient;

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
    /**
     * Every module is created together with the component and is never replaced. Each provider
     * that calls a module method therefore uses the same module instance for as long as the graph
     * lives.
     */
    final AppNetworkModule appNetworkModule = new AppNetworkModule();
    final AlgoliaModule algoliaModule = new AlgoliaModule();
    final EmpgNetworkingModule empgNetworkingModule = new EmpgNetworkingModule();
    final BLNetworkModule blNetworkModule = new BLNetworkModule();
    final PMNetworkModule pmNetworkModule = new PMNetworkModule();
    final StoryAdsNetworkModule storyAdsNetworkModule = new StoryAdsNetworkModule();
    final LeadManagementNetworkModule leadManagementNetworkModule = new LeadManagementNetworkModule();
    final LocationNetworkModule locationNetworkModule = new LocationNetworkModule();
    final EmpgORModule empgORModule = new EmpgORModule();
    /**
     * Obtained through its INSTANCE singleton rather than constructed.
     */
    final EmpgCommonModule empgCommonModule = EmpgCommonModule.INSTANCE;
    final ElasticSearchDiModule elasticSearchDiModule = new ElasticSearchDiModule();

    /**
     * Lambdas below pass this concrete Application straight to module methods. applicationProvider
     * returns this same object on every get.
     */
    final Application application;

    // Application and storage.
    final Provider<Application> applicationProvider;
    final Provider<Context> contextProvider;
    /**
     * Most singletons below depend on the preference handler. Its first get happens when any of
     * them is first built, not when the component is created.
     */
    final Provider<PreferenceHandler> preferenceHandlerProvider;
    final Provider<NetworkUtils> networkUtilsProvider;
    final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    final Provider<UserManager> userManagerProvider;
    /**
     * Two separate databases back the DAO providers. appDataBase supplies currency units, property
     * types and user roles. userDatabase supplies the user data, favourites, viewing history, ads,
     * ad images, locations, agencies, area units and ovation metric DAOs.
     */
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
    /**
     * Two TobleroneService types exist here. The imported one comes from the pm module, and this
     * one, from the locations module, is written out in full. Each has its own provider and module
     * method.
     */
    final Provider<com.talrinia.locations.TobleroneService> locationsTobleroneServiceProvider;
    final Provider<ElasticSearchApi> elasticSearchApiProvider;
    /**
     * A single Retrofit instance. tobleroneAuthServiceProvider, userApiServiceProvider and
     * tobleroneServiceAppProvider are all created from it, so it must be assigned before any of
     * the three.
     */
    final Provider<Retrofit> tobleronHttpClientProvider;
    final Provider<TobleroneAuthService> tobleroneAuthServiceProvider;
    final Provider<AlgoliaPropertyManager> algoliaPropertyManagerProvider;

    // Repositories.
    final Provider<FeaturesRepository> featuresRepositoryProvider;
    final Provider<MigrationRepository> migrationRepositoryProvider;
    final Provider<AppManager> appManagerProvider;
    final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;
    final Provider<UserRepository> userRepositoryProvider;
    /**
     * Assigned the very same provider object as locationsRepository2Provider, so asking for either
     * type returns one repository instance.
     */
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
    /**
     * Holds the same provider as authTobleronRepositoryProvider, so both names reach one
     * AuthTobleronRepository.
     */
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
    /**
     * The pm module's FeaturesRepository, written in full to keep it apart from the imported
     * pm.extended FeaturesRepository that featuresRepositoryProvider holds. The two are separate
     * singletons.
     */
    final Provider<com.talrinia.pm.repository.FeaturesRepository> pmFeaturesRepositoryProvider;

    // What the search, detail, account, pm and other screens' view models need besides.
    final Provider<RangesRepository> rangesRepositoryProvider;
    final Provider<ApiClient> keyCloakApiClientProvider;
    final Provider<KeyCloakRepository> keyCloakRepositoryProvider;
    /**
     * One CoroutineScope for the process. Each new GetLeadsUseCase receives it, so work launched
     * there is not tied to any one screen by this component.
     */
    final Provider<CoroutineScope> coroutineScopeProvider;
    final Provider<GetLeadsUseCase> getLeadsUseCaseProvider;
    final Provider<AlgoliaManagerBase> algoliaManagerProvider;
    final Provider<AgencyRepository> agencyRepositoryProvider;
    final Provider<PropertyTypeManager> propertyTypeManagerProvider;
    final Provider<AuthTobleronRepositoryBase> authTobleronRepositoryBaseProvider;
    final Provider<EmailAlertRepository> emailAlertRepositoryProvider;
    final Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsLegionRepositoryProvider;
    final Provider<ErrorHelpers> errorHelpersProvider;
    final Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider;
    final Provider<TobleroneSyncRepository> tobleroneSyncRepositoryProvider;
    final Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryApi8Provider;
    final Provider<PMModuleListingRepositoryLegion> pmModuleListingRepositoryLegionProvider;
    final Provider<MediaUploadRepositoryLegion> mediaUploadRepositoryLegionProvider;
    final Provider<StoriesRepositories> storiesRepositoriesProvider;
    final Provider<PlotFinderService> plotFinderServiceProvider;
    final Provider<AreaUnitConstraints> areaUnitConstraintsProvider;
    final Provider<SaveSearchRepositoryStrat> saveSearchRepositoryStratProvider;
    final Provider<NearbyRepository> nearbyRepositoryProvider;
    final Provider<KeywordsRepository> keywordsRepositoryProvider;
    final Provider<DLDRepository> dldRepositoryProvider;
    final Provider<FloorPlanRepository> floorPlanRepositoryProvider;
    final Provider<CommuteLocationRepository> commuteLocationRepositoryProvider;
    final Provider<PropertyFeaturesRepository> propertyFeaturesRepositoryProvider;
    final Provider<LeadsRepository> leadsRepositoryProvider;
    /**
     * Delegates to authTobleronRepositoryProvider, so anything asking for the login module's
     * UserRepository gets the shared AuthTobleronRepository.
     */
    final Provider<com.talrinia.login.repositories.UserRepository> loginUserRepositoryProvider;

    // View models and injection.
    final Provider<AppViewModel> appViewModelProvider;
    /**
     * Filled only by registerViewModels. A second put for the same class replaces the first, so
     * the last registration of a view model is the one the factory uses.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
    final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Keyed by the exact class to inject and filled only through bind. The values are providers of
     * factories that never change after registerInjectors returns.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    /**
     * Assigned by the very last statement of the constructor, after registerInjectors has run.
     * That order is why injectors reach it through the androidInjectorProvider() method instead of
     * this field.
     */
    final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Only wires providers; objects are built later, on their first get. The compiler rejects
     * reading a final field in this body before it is assigned, so the statement order here is
     * forced. registerViewModels and registerInjectors are methods and get no such check: a field
     * assigned after them would be passed as null and fail only when that view model or screen is
     * first used. Add new providers above those two calls.
     */
    public AppComponent(Application application) {
        this.application = application;
        // Not wrapped in single, since it already returns the one stored Application on every
        // call.
        applicationProvider = () -> this.application;
        // Built from appModule and applicationProvider without single, so this component does not
        // cache the Context it returns.
        contextProvider = AppContextFactory.create(appModule, applicationProvider);
        preferenceHandlerProvider = single(PreferenceHandler_Factory.create(contextProvider));
        networkUtilsProvider = single(() -> appModule.provideNetworkUtils(application));
        // A constructor reference used as a provider. single calls the no-argument constructor
        // once, on the first get.
        languageConfigurationUtilsProvider = single(LanguageConfigurationUtils::new);
        userManagerProvider = single(UserManagerFactory.create(appModule));

        // Each database is created through appModule on the first get of any DAO that needs it,
        // because every DAO provider reads its database provider when it runs.
        appDataBaseProvider = single(() -> appModule.provideAppDatabase(application));
        userDatabaseProvider = single(() -> appModule.provideUserDatabase(application));
        userDataInfoDaoProvider = single(UserDataInfoDaoFactory.create(appModule, userDatabaseProvider));
        // Each DAO provider is a single over a lambda or factory that calls the database provider.
        // The first get of, say, currencyUnitsDaoProvider therefore also creates appDataBase if
        // nothing has created it yet.
        currencyUnitsDaoProvider = single(() -> appModule.provideCurrencyUnitsDao(appDataBaseProvider.get()));
        propertyTypesDaoProvider = single(() -> appModule.providePropertyTypesDao(appDataBaseProvider.get()));
        favouritesDaoProvider = single(FavouritesDaoFactory.create(appModule, userDatabaseProvider));
        recentlyViewedDaoProvider = single(RecentlyViewedDaoFactory.create(appModule, userDatabaseProvider));
        uniqueLeadsEventsDaoProvider = single(UniqueLeadsEventsDaoFactory.create(appModule, userDatabaseProvider));
        // These two activity-log DAOs feed ListingRepository, the elastic listing repository and
        // PropertySearchQueryRepository. All three read the same single instances.
        activityLogDaoProvider = single(() -> appModule.provideActivityLogDao(userDatabaseProvider.get()));
        activityLogSearchQueryDaoProvider = single(() -> appModule.provideActivityLogSearchQueryDao(userDatabaseProvider.get()));
        propertySearchQueryDaoProvider = single(PropertySearchQueryDaoProvider.create(appModule, userDatabaseProvider));
        recentLocationsDaoProvider = single(() -> appModule.provideRecentLocationsDao(userDatabaseProvider.get()));
        recentCitiesDaoProvider = single(() -> appModule.provideRecentCitiesDao(userDatabaseProvider.get()));

        // The first get builds the preference handler, appDataBase and the currency units DAO, in
        // the order the factory reads its three providers.
        currencyRepositoryProvider = single(CurrencyRepository_Factory.create(applicationProvider, preferenceHandlerProvider, currencyUnitsDaoProvider));
        areaRepositoryProvider = single(AreaRepositoryFactory.create(appModule, applicationProvider, preferenceHandlerProvider));
        // The repository serves the property types of the app database's table (Configuration's list).
        propertyTypesRepositoryProvider = single(() -> {
            // Runs once, on the first get: it overwrites the static
            // Configuration.PROPERTY_TYPES_LIST with a synchronous DAO read on whichever thread
            // made that get. Later gets return the cached repository, so the static list is not
            // refreshed here. The factory built on the next line is used for this single instance
            // only.
            com.talrinia.common.util.Configuration.PROPERTY_TYPES_LIST = propertyTypesDaoProvider.get().getPropertyTypesSync();
            return PropertyTypesRepository_Factory.create().get();
        });
        propertyTypeUtilsProvider = single(PropertyTypeUtilsFactory.create(appModule, propertyTypesRepositoryProvider));
        // Depends on the user data DAO, the currency and area repositories and the user manager.
        // Asking for the tracking controller, or calling inject, builds this whole chain, both
        // databases included.
        userSessionManagerProvider = single(UserManagerFactory2.create(appModule, applicationProvider, preferenceHandlerProvider,
                userDataInfoDaoProvider, currencyRepositoryProvider, areaRepositoryProvider, userManagerProvider));
        // Reads userSessionManagerProvider inside the lambda, so the session manager already
        // exists by the time the tracking controller is created.
        trackingControllerProvider = single(() -> appModule.getTrackingController(application, userSessionManagerProvider.get()));

        // Api6 needs only the preferences. Api7 and the Strat service also read the user manager
        // and network utils, so the first call to either of those two builds the user manager as
        // well.
        api6ServiceProvider = single(EmpgNetworkingModule_GetApi6ServiceFactory.create(empgNetworkingModule, preferenceHandlerProvider));
        api7ServiceProvider = single(EmpgNetworkingModule_GetApi7ServiceFactory.create(empgNetworkingModule, applicationProvider,
                userManagerProvider, preferenceHandlerProvider, networkUtilsProvider));
        stratServiceProvider = single(BLNetworkModule_GetStratServiceFactory.create(blNetworkModule, applicationProvider,
                userManagerProvider, preferenceHandlerProvider, networkUtilsProvider));
        // The pm module's Legion service: its Gson reads Legion's ads, ad lists, quota summary and price check.
        legionApiServiceProvider = single(com.talrinia.pm.di.PMNetworkModule_ProvideLegionServiceFactory.create(pmNetworkModule,
                applicationProvider, userManagerProvider));
        // A lambda instead of a factory: on its first get it calls appNetworkModule directly with
        // the Application and the user manager singleton, and the result is cached.
        externalApiProvider = single(() -> appNetworkModule.provideLegionService(application, userManagerProvider.get()));
        tobleroneServiceProvider = single(PMNetworkModule_ProvideTobleroneServiceFactory.create(pmNetworkModule, applicationProvider,
                userManagerProvider, preferenceHandlerProvider));
        // The same Application, user manager, preferences and network utils providers feed this
        // Retrofit. Because it is a single, the three services built from it share one instance.
        tobleronHttpClientProvider = single(EmpgNetworkingModule_ProvideTobleronHttpClientFactory.create(empgNetworkingModule,
                applicationProvider, userManagerProvider, preferenceHandlerProvider, networkUtilsProvider));
        tobleroneAuthServiceProvider = single(TobleronAuthServiceFactory.create(appNetworkModule, tobleronHttpClientProvider));
        // The Algolia client is created from the preferences on its first get. Later fields reach
        // the same object under other types: AlgoliaManagerBase through a method reference, and
        // through raw casts inside the locations and listing repositories.
        algoliaPropertyManagerProvider = single(() -> algoliaModule.getAlgoliaClient(preferenceHandlerProvider.get()));
        // Method references to module methods that take no arguments. single calls each method
        // once.
        locationsTobleroneServiceProvider = single(locationNetworkModule::provideTobleroneService);
        elasticSearchApiProvider = single(elasticSearchDiModule::provideElasticSearchService);

        // The locations repository of the app serves both types.
        locationsRepository2Provider = single(LocationsRepositoryFactory.create(recentLocationsDaoProvider,
                () -> new ElasticSearchLocationsDataSource(elasticSearchApiProvider.get()), recentCitiesDaoProvider,
                (Provider) algoliaPropertyManagerProvider, networkUtilsProvider, locationsTobleroneServiceProvider,
                algoliaPropertyManagerProvider));
        // The raw cast lets one LocationsRepository2 singleton serve the LocationsRepository type
        // without any compile-time check. The same applies to the raw-cast Algolia provider passed
        // above. If the object did not fit the expected type, the failure would be a
        // ClassCastException at the call site.
        locationsRepositoryProvider = (Provider) locationsRepository2Provider;
        // networkUtilsProvider and tobleroneServiceProvider each fill two of the five parameters.
        // Each pair still resolves to one singleton.
        featuresRepositoryProvider = single(FeaturesRepository_Factory.create(networkUtilsProvider, tobleroneServiceProvider,
                networkUtilsProvider, api6ServiceProvider, tobleroneServiceProvider));
        // Migration reads nearly every DAO plus the locations, area, session and features
        // repositories. Its first get therefore opens both databases. AppManager depends on it,
        // and analytics, youtube, user packages and user repositories depend on AppManager, so
        // this chain runs early in most flows.
        migrationRepositoryProvider = single(MigrationRepositoryFactory.create(appModule, preferenceHandlerProvider, currencyUnitsDaoProvider,
                locationsRepositoryProvider, () -> appModule.provideAdDao(userDatabaseProvider.get()), propertyTypesDaoProvider,
                userDataInfoDaoProvider, propertySearchQueryDaoProvider, () -> appModule.provideAdImagesDao(userDatabaseProvider.get()),
                recentLocationsDaoProvider, areaRepositoryProvider, userSessionManagerProvider, featuresRepositoryProvider));
        appManagerProvider = single(AppManagerFactory.create(appModule, applicationProvider, preferenceHandlerProvider,
                migrationRepositoryProvider));
        // appManagerProvider and userSessionManagerProvider are each passed twice, in the
        // positions the factory declares. Both copies of each return the same instance.
        analyticsEventLoggerProvider = single(SessionRepositoryFactory.create(appManagerProvider, userSessionManagerProvider,
                appManagerProvider, userSessionManagerProvider));
        // The type built is the one on the left of each assignment: AppDataRepositoryFactory
        // yields UserRepository, ApiRepositoryFactory yields AppDataRepository, and
        // LegionRepositoryFactory yields GeneralRepository. These three, together with the
        // analytics logger, make up the app-level block that most view-model factories below
        // receive.
        userRepositoryProvider = single(AppDataRepositoryFactory.create(stratServiceProvider, api7ServiceProvider, api6ServiceProvider,
                appManagerProvider, userSessionManagerProvider, networkUtilsProvider, userDataInfoDaoProvider,
                preferenceHandlerProvider, tobleroneServiceProvider));
        appDataRepositoryProvider = single(ApiRepositoryFactory.create(api6ServiceProvider, api7ServiceProvider, networkUtilsProvider,
                preferenceHandlerProvider, locationsRepository2Provider));
        generalRepositoryProvider = single(LegionRepositoryFactory.create(networkUtilsProvider, externalApiProvider));
        favouritesRepositoryProvider = single(FavouritesRepository_Factory.create(favouritesDaoProvider, networkUtilsProvider,
                stratServiceProvider, preferenceHandlerProvider));
        // Nineteen providers, given by position. The raw cast hands the Algolia manager to a
        // parameter with another declared provider type, unchecked. Swapping two providers of the
        // same type, such as the DAOs, would compile and only misbehave at runtime.
        listingRepositoryProvider = single(ListingRepository_Factory.create(propertyTypesDaoProvider, (Provider) algoliaPropertyManagerProvider,
                networkUtilsProvider, api6ServiceProvider, legionApiServiceProvider, api7ServiceProvider, stratServiceProvider,
                preferenceHandlerProvider, favouritesRepositoryProvider, userManagerProvider, currencyRepositoryProvider,
                areaRepositoryProvider, locationsRepositoryProvider, recentlyViewedDaoProvider, propertyTypeUtilsProvider,
                uniqueLeadsEventsDaoProvider, activityLogDaoProvider, activityLogSearchQueryDaoProvider, propertySearchQueryDaoProvider));

        // Both services are created from the Retrofit behind tobleronHttpClientProvider, the same
        // one the auth service uses.
        userApiServiceProvider = single(UserApiServiceFactory.create(appNetworkModule, tobleronHttpClientProvider));
        tobleroneServiceAppProvider = single(UserPackagesTobleroneApiServiceFactory.create(appNetworkModule, tobleronHttpClientProvider));
        // Needs no other provider. newsRepositoryProvider is the only consumer in this component.
        wordPressApiProvider = single(WordpressServiceFactory.create(appNetworkModule));
        userRepositoryAppProvider = single(AppRepositoryFactory.create(applicationProvider, userApiServiceProvider, stratServiceProvider,
                api7ServiceProvider, api6ServiceProvider, appManagerProvider, userSessionManagerProvider, networkUtilsProvider,
                userDataInfoDaoProvider, preferenceHandlerProvider, tobleroneServiceProvider));
        propertySearchQueryRepositoryProvider = single(PropertySearchQueryRepository_Factory.create(propertySearchQueryDaoProvider,
                activityLogSearchQueryDaoProvider));
        // One AuthTobleronRepository serves both names.
        authTobleronRepositoryProvider = single(com.ixrotor.main.repositories.UserRepositoryFactory.create(contextProvider,
                networkUtilsProvider, userDataInfoDaoProvider, tobleroneAuthServiceProvider));
        // An alias rather than a second single. A separate single over the same factory would
        // create a second AuthTobleronRepository, and view models given different names would then
        // hold different objects.
        userRepository2Provider = authTobleronRepositoryProvider;
        // This is the repositries UserRepositoryFactory, not the repositories one two statements
        // above. The package names differ by one letter, so the fully qualified name decides which
        // factory runs.
        databaseSyncRepositoryProvider = single(com.ixrotor.main.repositries.UserRepositoryFactory.create(currencyUnitsDaoProvider,
                propertyTypesDaoProvider, () -> appModule.provideUserRoleDao(appDataBaseProvider.get()), api7ServiceProvider,
                userDatabaseProvider, api6ServiceProvider, networkUtilsProvider, preferenceHandlerProvider, appDataBaseProvider));
        // The ad images DAO is given as a lambda that asks appModule each time it runs. It runs
        // only when the repository is built, which is once, since the repository itself is a
        // single.
        imageRepositoryProvider = single(ImageRepository_Factory.create(networkUtilsProvider, tobleroneServiceProvider,
                () -> appModule.provideAdImagesDao(userDatabaseProvider.get()), userManagerProvider, preferenceHandlerProvider));
        myPropertiesRepositoryProvider = single(MyPropertiesRepository_Factory.create(applicationProvider, tobleroneServiceProvider,
                networkUtilsProvider, api6ServiceProvider, () -> appModule.provideAdDao(userDatabaseProvider.get()),
                imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider));
        // This and areaUnitConstraintsProvider further down each wrap their own
        // AreaUnitConstraintRepository over the same DAO source, so they are two distinct
        // singletons of different types.
        defaultAreaUnitConstraintsProvider = single(AreaUnitConstraintsFactory.create(AreaUnitConstraintRepository_Factory.create(
                () -> appModule.provideAreaUnitConstraintDao(userDatabaseProvider.get()))));
        youtubeRepositoryProvider = single(YoutubeRepositoryFactory.create(appManagerProvider, networkUtilsProvider, api6ServiceProvider,
                preferenceHandlerProvider));
        newsRepositoryProvider = single(WordPressRepositoryFactory.create(wordPressApiProvider, networkUtilsProvider));
        // The ovation API service lambda is not a single. It runs when the factory builds the
        // repository, which happens once under the outer single. The three metric DAO providers
        // likewise fetch from userDatabase at that moment.
        ovationRepositoryProvider = single(OvationRepository_Factory.create(userManagerProvider, networkUtilsProvider,
                () -> empgORModule.getOvationAPIService(application, preferenceHandlerProvider.get(), networkUtilsProvider.get()),
                () -> appModule.provideOvationMetricDao(userDatabaseProvider.get()),
                () -> appModule.provideOvationEmailMetricDao(userDatabaseProvider.get()),
                ChatOvationMetricDaoFactory.create(appModule, userDatabaseProvider)));
        // Constructor references, so one FacebookLoginHelper and one GoogleSDKManager serve the
        // home, profile and login view models.
        facebookLoginHelperProvider = single(FacebookLoginHelper::new);
        googleSDKManagerProvider = single(GoogleSDKManager::new);
        // Built by hand and filled through public fields: network utils first, then the
        // recommender API service, which reads the preferences and network utils singletons.
        recommenderRepositoryProvider = single(() -> {
            RecommenderRepository repository = new RecommenderRepository();
            repository.networkUtils = networkUtilsProvider.get();
            repository.recommenderAPIService = empgORModule.getRecommenderAPIService(application, preferenceHandlerProvider.get(),
                    networkUtilsProvider.get());
            return repository;
        });
        // Twenty providers. The last one builds the Elasticsearch ads data source from the search
        // API, the property types DAO and the preferences. Under the outer single, one data source
        // backs the one repository.
        elasticListingRepositoryProvider = single(BrowseListingRepositoryFactory.create(propertyTypesDaoProvider,
                algoliaPropertyManagerProvider, networkUtilsProvider, api6ServiceProvider, legionApiServiceProvider, api7ServiceProvider,
                stratServiceProvider, preferenceHandlerProvider, favouritesRepositoryProvider, userManagerProvider,
                currencyRepositoryProvider, areaRepositoryProvider, locationsRepositoryProvider, recentlyViewedDaoProvider,
                propertyTypeUtilsProvider, uniqueLeadsEventsDaoProvider, activityLogDaoProvider, activityLogSearchQueryDaoProvider,
                propertySearchQueryDaoProvider, () -> new ElasticSearchAdsDataSource(elasticSearchApiProvider.get(),
                        propertyTypesDaoProvider.get(), preferenceHandlerProvider.get())));
        userPackagesRepositoryProvider = single(UserPackagesRepositoryFactory.create(tobleroneServiceAppProvider, tobleroneServiceProvider,
                preferenceHandlerProvider, appManagerProvider, networkUtilsProvider));
        // api6ServiceProvider is passed in two positions, and both receive the same singleton.
        myPropertiesRepositoryAppProvider = single(MyPropertiesRepositoryApp_Factory.create(applicationProvider, tobleroneServiceProvider,
                networkUtilsProvider, api6ServiceProvider, () -> appModule.provideAdDao(userDatabaseProvider.get()),
                imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider, api6ServiceProvider));
        // Takes the arguments of myPropertiesRepositoryAppProvider with
        // tobleroneServiceAppProvider added second. Its factory's name does not match the
        // ListingStatsRepository type it is assigned to.
        listingStatsRepositoryProvider = single(MyPropertiesRepositoryAppFactory.create(applicationProvider, tobleroneServiceAppProvider,
                tobleroneServiceProvider, networkUtilsProvider, api6ServiceProvider, () -> appModule.provideAdDao(userDatabaseProvider.get()),
                imageRepositoryProvider, preferenceHandlerProvider, areaRepositoryProvider, userManagerProvider, api6ServiceProvider));
        pmFeaturesRepositoryProvider = single(com.talrinia.pm.repository.FeaturesRepository_Factory.create(networkUtilsProvider,
                tobleroneServiceProvider));

        // A method reference instead of a cast. The Provider it forms returns the
        // AuthTobleronRepository singleton as the login module's UserRepository, which compiles
        // only while AuthTobleronRepository stays assignable to that type.
        loginUserRepositoryProvider = authTobleronRepositoryProvider::get;
        rangesRepositoryProvider = single(RangesRepository_Factory.create(currencyRepositoryProvider));
        // The KeyCloak client comes from a no-argument module method, cached once. The KeyCloak
        // repository receives it together with network utils.
        keyCloakApiClientProvider = single(appNetworkModule::provideKeyCloakApiClient);
        keyCloakRepositoryProvider = single(KeyCloakRepositoryFactory.create(keyCloakApiClientProvider, networkUtilsProvider));
        // The IO dispatcher factory is created inline and read once, when the scope is built.
        coroutineScopeProvider = single(EmpgCommonModule_ProvidesCoroutineScopeWithIoFactory.create(
                EmpgCommonModule_ProvidesIoDispatcherFactory.create()));
        // Deliberately not a single. Each get runs the factory and builds a new GetLeadsUseCase
        // over the shared repositories and scope. The favourites, image slider, listing, ovation
        // email, search results and detail view models therefore each get a use case of their own.
        getLeadsUseCaseProvider = GetLeadsUseCase_Factory.create(ovationRepositoryProvider, listingRepositoryProvider,
                recommenderRepositoryProvider, userManagerProvider, preferenceHandlerProvider, contextProvider, coroutineScopeProvider);
        // Another name for the Algolia singleton. Each get returns
        // algoliaPropertyManagerProvider's instance, typed as AlgoliaManagerBase for the library
        // factories that ask for it.
        algoliaManagerProvider = algoliaPropertyManagerProvider::get;
        agencyRepositoryProvider = single(AgencyRepository_Factory.create(stratServiceProvider, networkUtilsProvider,
                preferenceHandlerProvider, algoliaManagerProvider, () -> appModule.provideRecentAgenciesDao(userDatabaseProvider.get())));
        propertyTypeManagerProvider = single(PropertyTypeManagerFactory.create(appModule, applicationProvider, propertyTypesRepositoryProvider));
        // Has its own single over its own factory, separate from authTobleronRepositoryProvider.
        // The login-module view models that take AuthTobleronRepositoryBase share this one
        // provider.
        authTobleronRepositoryBaseProvider = single(ApplicationRepositoryFactory.create(applicationProvider, networkUtilsProvider,
                userDataInfoDaoProvider, tobleroneAuthServiceProvider));
        emailAlertRepositoryProvider = single(EmailAlertRepository_Factory.create(networkUtilsProvider, stratServiceProvider,
                api6ServiceProvider));
        quotaAndCreditsLegionRepositoryProvider = single(QuotaAndCreditsLegionRepository_Factory.create(networkUtilsProvider,
                applicationProvider, legionApiServiceProvider));
        // Has no dependencies. Its single is shared by the upload, listing, media and stories
        // repositories.
        errorHelpersProvider = single(ErrorHelpers_Factory.create());
        propertyUploadRepositoryLegionProvider = single(PropertyUploadRepositoryLegion_Factory.create(networkUtilsProvider,
                applicationProvider, legionApiServiceProvider, () -> appModule.provideAdDao(userDatabaseProvider.get()),
                errorHelpersProvider, userManagerProvider, () -> appModule.provideAdImagesDao(userDatabaseProvider.get()),
                areaRepositoryProvider));
        tobleroneSyncRepositoryProvider = single(TobleroneSyncRepository_Factory.create(propertyTypesDaoProvider,
                () -> appModule.provideUserRoleDao(appDataBaseProvider.get()), tobleroneServiceProvider, api6ServiceProvider,
                networkUtilsProvider, preferenceHandlerProvider));
        // The API8 service and its HTTP client come from factories nested in the argument list,
        // not from fields. Only this repository receives them, and they are created when it is
        // first built.
        propertyUploadRepositoryApi8Provider = single(PropertyUploadRepositoryApi8_Factory.create(networkUtilsProvider,
                applicationProvider, PMNetworkModule_ProvidesAPI8ServiceFactory.create(pmNetworkModule,
                        EmpgNetworkingModule_ProvideAPI8HttpClientFactory.create(empgNetworkingModule, applicationProvider,
                                userManagerProvider, preferenceHandlerProvider)),
                () -> appModule.provideAdDao(userDatabaseProvider.get()), errorHelpersProvider,
                () -> appModule.provideAdImagesDao(userDatabaseProvider.get())));
        pmModuleListingRepositoryLegionProvider = single(PMModuleListingRepositoryLegion_Factory.create(applicationProvider,
                networkUtilsProvider, legionApiServiceProvider, propertyTypesDaoProvider, preferenceHandlerProvider,
                userManagerProvider, errorHelpersProvider));
        mediaUploadRepositoryLegionProvider = single(MediaUploadRepositoryLegion_Factory.create(networkUtilsProvider,
                applicationProvider, legionApiServiceProvider, () -> appModule.provideAdImagesDao(userDatabaseProvider.get())));
        // The Strat and Legion services for story ads are made inline from StoryAdsNetworkModule.
        // They are separate from the stratServiceProvider and legionApiServiceProvider singletons.
        storiesRepositoriesProvider = single(StoriesRepositories_Factory.create(applicationProvider, userManagerProvider,
                preferenceHandlerProvider, networkUtilsProvider, StoryAdsNetworkModule_GetStratServiceFactory.create(
                        storyAdsNetworkModule, applicationProvider, userManagerProvider, preferenceHandlerProvider, networkUtilsProvider),
                errorHelpersProvider, StoryAdsNetworkModule_ProvideStoryAdsLegionServiceFactory.create(storyAdsNetworkModule,
                        applicationProvider, userManagerProvider)));
        plotFinderServiceProvider = single(EmpgNetworkingModule_ProvidePlotFinderServiceFactory.create(empgNetworkingModule,
                applicationProvider, userManagerProvider, preferenceHandlerProvider));
        areaUnitConstraintsProvider = single(AreaUnitConstraints_Factory.create(AreaUnitConstraintRepository_Factory.create(
                () -> appModule.provideAreaUnitConstraintDao(userDatabaseProvider.get()))));
        saveSearchRepositoryStratProvider = single(SaveSearchRepositoryStrat_Factory.create(applicationProvider, networkUtilsProvider,
                stratServiceProvider));
        nearbyRepositoryProvider = single(NearbyRepository_Factory.create(stratServiceProvider,
                EmpgNetworkingModule_GetPlacesSearchApiServiceFactory.create(empgNetworkingModule, preferenceHandlerProvider),
                networkUtilsProvider));
        keywordsRepositoryProvider = single(KeywordsRepository_Factory.create(algoliaManagerProvider));
        // The detail search service is the only service factory here that takes
        // languageConfigurationUtilsProvider.
        dldRepositoryProvider = single(DLDRepository_Factory.create(networkUtilsProvider, BLNetworkModule_GetDetailSearchServiceFactory.create(
                blNetworkModule, applicationProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider)));
        floorPlanRepositoryProvider = single(() -> new FloorPlanRepository(stratServiceProvider.get(), networkUtilsProvider.get()));
        // ListingRepositoryFactory builds the CommuteLocationRepository, from a Geoapify service
        // made inline plus the Strat service and network utils singletons.
        commuteLocationRepositoryProvider = single(ListingRepositoryFactory.create(
                EmpgNetworkingModule_ProvideGeoapifyServiceFactory.create(empgNetworkingModule), stratServiceProvider, networkUtilsProvider));
        // Takes the same five providers, in the same order, as featuresRepositoryProvider, but it
        // is a separate singleton of a different type.
        propertyFeaturesRepositoryProvider = single(FeaturesRepositoryFactory.create(networkUtilsProvider, tobleroneServiceProvider,
                networkUtilsProvider, api6ServiceProvider, tobleroneServiceProvider));
        // The leads repository's service comes from the lead management module's factory, built
        // inline. No other field holds it.
        leadsRepositoryProvider = single(TobleroneRepositoryFactory.create(applicationProvider, TobleroneServiceFactory.create(
                leadManagementNetworkModule, applicationProvider, userManagerProvider, preferenceHandlerProvider), networkUtilsProvider));

        // A new view model each time: the ViewModelStore of the screen keeps it.
        appViewModelProvider = BaseViewModelFactory.create(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider,
                propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider,
                userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider, trackingControllerProvider,
                userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider, analyticsEventLoggerProvider);
        // Every provider this method passes must already be assigned. All of them are, except
        // viewModelFactoryProvider and androidInjectorProvider, which it never uses.
        registerViewModels();
        // Created from the filled map on its first get, whether from viewModelFactory() or from an
        // injector reading the wrapper. After that the one factory instance is reused.
        viewModelFactoryProvider = single(() -> ViewModelFactory_Factory.newInstance(viewModels));

        // Runs after viewModelFactoryProvider is set but before androidInjectorProvider is set.
        // The injectors read both through lazy wrapper methods, so this order does not reach them.
        registerInjectors();
        // The string-keyed map is empty, so lookups come only from injectorFactories. Dagger's
        // dispatcher matches the exact runtime class and throws when none is bound, so a subclass
        // needs its own bind line. Trace for FavouritesFragment: the dispatcher finds its entry,
        // the provider yields the factory, the factory yields the injector, and
        // InjectableFragment_MembersInjector fills it.
        androidInjectorProvider = single(() -> DispatchingAndroidInjector_Factory.newInstance(injectorFactories,
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
    }

    /**
     * One line a view model: the class the screens ask for, and the provider that makes it.
     */
    private void registerViewModels() {
        // The same appViewModelProvider is also passed to the PropertySubscriptionViewModel and
        // SearchResultsViewModel factories and to the home activity's injector. Each get is a
        // separate call into BaseViewModelFactory, with nothing cached here.
        viewModel(AppViewModel.class, appViewModelProvider);
        // Arguments are positional, and many share a type, so swapping two of the same type would
        // still compile. userSessionManagerProvider and preferenceHandlerProvider appear a second
        // time after listingRepositoryProvider because the factory takes them there too.
        viewModel(SplashViewModel2.class, ListingViewModelFactory2.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, listingRepositoryProvider, userSessionManagerProvider, preferenceHandlerProvider));
        // Forty-one providers, including userRepository2Provider and
        // authTobleronRepositoryProvider, which resolve to the same AuthTobleronRepository.
        // UserViewModel is registered again further down, and the map keeps that later entry.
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
        // appDataRepositoryProvider goes in twice: once in the app-level block and once as this
        // view model's own dependency. Both are the same singleton.
        viewModel(ContactUsViewModel2.class, AppViewModelFactory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, appDataRepositoryProvider));
        // IntroViewModel has no factory. The lambda calls its constructor with three singletons,
        // then fills its BaseViewModel fields through a members injector created on each call.
        viewModel(IntroViewModel.class, () -> {
            IntroViewModel introViewModel = new IntroViewModel(applicationProvider.get(), analyticsEventLoggerProvider.get(),
                    userSessionManagerProvider.get());
            BaseViewModel_MembersInjector.create(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider,
                    networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider,
                    userDataInfoDaoProvider).injectMembers(introViewModel);
            return introViewModel;
        });
        // The smart share screens' view model: the app's version, which logs their events.
        viewModel(SmartShareEventsViewModel.class, () -> {
            // Constructed with only the Application. Everything else, the listing repository,
            // analytics logger and session manager included, arrives through
            // SmartShareViewModelInjector afterwards.
            SmartShareEventsViewModel smartShareViewModel = new SmartShareEventsViewModel(applicationProvider.get());
            SmartShareViewModelInjector.create(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider,
                    networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider,
                    userDataInfoDaoProvider, listingRepositoryProvider, analyticsEventLoggerProvider,
                    userSessionManagerProvider).injectMembers(smartShareViewModel);
            return smartShareViewModel;
        });
        viewModel(SideMenuViewModel.class, MainViewModelFactory2.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, myPropertiesRepositoryProvider, userSessionManagerProvider));
        // Fully qualified because com.ixrotor.main.viewmodels also has an
        // ApplicationViewModelFactory, used for MyPropertiesViewModel. ViewModelFactory2 in the
        // next entry is qualified for the same reason.
        viewModel(CommuteLocationViewModel.class, app.injection.ApplicationViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                analyticsEventLoggerProvider, commuteLocationRepositoryProvider));
        viewModel(LocationSearchViewModel.class, AddLocationViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                locationsRepositoryProvider, preferenceHandlerProvider, locationsRepository2Provider,
                analyticsEventLoggerProvider, algoliaPropertyManagerProvider));
        viewModel(SelectCityViewModel.class, app.injection.ViewModelFactory2.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                locationsRepositoryProvider, analyticsEventLoggerProvider, locationsRepository2Provider));
        // The communication and listing contact managers are passed as their own factories, not
        // wrapped in single. The leads repository comes from the lead management module.
        viewModel(LeadsActions.class, ViewModelInjectorFactory.create(applicationProvider, analyticsEventLoggerProvider,
                CommunicationManager_Factory.create(), leadsRepositoryProvider, ListingContactManager_Factory.create(),
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(ImplicitRegisterViewModel.class, BrowseViewModel_Factory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userRepositoryProvider));
        // propertyTypesDaoProvider fills three positions, and each receives the same DAO
        // singleton.
        viewModel(AddPropertyFeaturesViewModel.class, AddPropertyFeaturesViewModel_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                pmFeaturesRepositoryProvider, propertyTypesDaoProvider, featuresRepositoryProvider,
                propertyUploadRepositoryLegionProvider, propertyTypesDaoProvider, analyticsEventLoggerProvider,
                propertyTypesDaoProvider));
        // Twenty-five providers. propertyTypesRepositoryProvider appears three times, and listing
        // stats, network utils, user manager, pm features, property type utils and user packages
        // twice each. Every repeat resolves to the same singleton.
        viewModel(PropertyManagementViewModel.class, PropertyManagementViewModel_Factory.create(applicationProvider,
                listingStatsRepositoryProvider, locationsRepository2Provider, propertyTypesRepositoryProvider,
                networkUtilsProvider, pmFeaturesRepositoryProvider, userManagerProvider, userPackagesRepositoryProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                propertyTypesRepositoryProvider, propertyTypeUtilsProvider, listingStatsRepositoryProvider,
                propertyTypeUtilsProvider, analyticsEventLoggerProvider, pmFeaturesRepositoryProvider, propertyTypesDaoProvider,
                userSessionManagerProvider, userPackagesRepositoryProvider));
        // Thirty-three providers, including appViewModelProvider and the API8, Legion and media
        // upload, plot finder and quota repositories. locationsRepositoryProvider,
        // areaRepositoryProvider and propertyTypesRepositoryProvider each appear twice.
        viewModel(PropertySubscriptionViewModel.class, AddPropertyViewModelFactory.create(applicationProvider,
                listingStatsRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider,
                propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, tobleroneSyncRepositoryProvider,
                propertyTypesRepositoryProvider, locationsRepositoryProvider, areaRepositoryProvider,
                myPropertiesRepositoryProvider, pmFeaturesRepositoryProvider, imageRepositoryProvider, currencyUnitsDaoProvider,
                propertyUploadRepositoryApi8Provider, tobleroneServiceProvider, mediaUploadRepositoryLegionProvider,
                pmModuleListingRepositoryLegionProvider, plotFinderServiceProvider, areaUnitConstraintsProvider,
                locationsRepositoryProvider, quotaAndCreditsLegionRepositoryProvider, propertyUploadRepositoryLegionProvider,
                appViewModelProvider, propertyTypeManagerProvider, analyticsEventLoggerProvider, appDataRepositoryProvider,
                userPackagesRepositoryProvider, myPropertiesRepositoryAppProvider));
        // The analytics logger comes first, before the Application. Each construction also asks
        // getLeadsUseCaseProvider, and so receives a new use case.
        viewModel(AppFavouritesViewModel.class, AppFavouritesViewModelFactory.create(analyticsEventLoggerProvider,
                applicationProvider, favouritesRepositoryProvider, elasticListingRepositoryProvider, algoliaManagerProvider,
                propertyTypeUtilsProvider, ovationRepositoryProvider, recommenderRepositoryProvider, getLeadsUseCaseProvider,
                userSessionManagerProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider,
                networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider,
                userDataInfoDaoProvider));
        // A second registration of ContactUsViewModel2, with the same arguments as the first. This
        // put replaces the earlier entry.
        viewModel(ContactUsViewModel2.class, AppViewModelFactory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, appDataRepositoryProvider));
        // appDataRepositoryProvider, generalRepositoryProvider and analyticsEventLoggerProvider
        // each appear twice: once in the app-level block and once among this view model's own
        // arguments.
        viewModel(CpmlRetargetingActivityViewModel.class, ViewModelInjectionFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                userSessionManagerProvider, trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider,
                generalRepositoryProvider, analyticsEventLoggerProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider));
        viewModel(CustomJsWebViewViewModel.class, com.ixrotor.main.viewmodels.ViewModelFactory2.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(FavouritesTabViewModel.class, EventsViewModelFactory.create(analyticsEventLoggerProvider, applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(FilteredPropertyTypeSheetViewModel.class, PropertyTypeSheetViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                propertyTypesRepositoryProvider, propertyTypeManagerProvider));
        viewModel(ImageSliderAppViewModel.class, LeadsViewModelFactory2.create(applicationProvider, getLeadsUseCaseProvider,
                userSessionManagerProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider,
                networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider,
                userDataInfoDaoProvider));
        // Receives the elastic listing repository, the package, quota and features repositories,
        // and on each construction a new GetLeadsUseCase.
        viewModel(ListingViewModel.class, ListingViewModel_Factory.create(applicationProvider, locationsRepository2Provider,
                favouritesRepositoryProvider, agencyRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider,
                propertyTypeUtilsProvider, elasticListingRepositoryProvider, analyticsEventLoggerProvider,
                myPropertiesRepositoryProvider, userPackagesRepositoryProvider, myPropertiesRepositoryAppProvider,
                propertyFeaturesRepositoryProvider, propertyTypesDaoProvider, userSessionManagerProvider, getLeadsUseCaseProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                quotaAndCreditsLegionRepositoryProvider));
        viewModel(LoginAnalyticsViewModel.class, AuthViewModelFactory2.create(applicationProvider, loginUserRepositoryProvider,
                keyCloakRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider,
                networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider,
                userDataInfoDaoProvider, analyticsEventLoggerProvider));
        viewModel(MyPropertiesViewModel.class, com.ixrotor.main.viewmodels.ApplicationViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                userSessionManagerProvider, trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider,
                generalRepositoryProvider, analyticsEventLoggerProvider));
        viewModel(NearbyLocationViewModel.class, NearbyLocationViewModel_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                nearbyRepositoryProvider));
        // ovationRepositoryProvider fills two positions, and both resolve to one instance.
        viewModel(OvationEmailLeadViewModel.class, LeadsViewModelFactory.create(applicationProvider, getLeadsUseCaseProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                listingRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider, ovationRepositoryProvider));
        viewModel(PhoneInputViewModel.class, ApplicationViewModelFactory4.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, ovationRepositoryProvider, elasticListingRepositoryProvider,
                preferenceHandlerProvider, userManagerProvider));
        // Receives the same AuthTobleronRepository twice: once directly, and once through
        // loginUserRepositoryProvider. This TobleronViewModelFactory is the app's, not the login
        // module's.
        viewModel(PhoneVerificationViewModel.class,
                com.ixrotor.main.viewmodels.TobleronViewModelFactory.create(applicationProvider, authTobleronRepositoryProvider,
                loginUserRepositoryProvider, userSessionManagerProvider, currencyRepositoryProvider, areaRepositoryProvider,
                propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(ProfileActivityViewModel.class, AppViewModelFactory2.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, authTobleronRepositoryProvider, facebookLoginHelperProvider,
                googleSDKManagerProvider));
        viewModel(ProfileViewModel.class, MyPropertiesViewModelFactory2.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, userSessionManagerProvider, myPropertiesRepositoryProvider));
        // Given the elastic listing repository. RecommendedPropertiesViewModelBase in the next
        // entry gets listingRepositoryProvider in that position; the rest of their arguments
        // match.
        viewModel(RecommendedPropertiesViewModel.class, BrowseListingViewModelFactory2.create(applicationProvider,
                elasticListingRepositoryProvider, recommenderRepositoryProvider, favouritesRepositoryProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(RecommendedPropertiesViewModelBase.class, RecommendedPropertiesViewModelBase_Factory.create(applicationProvider,
                listingRepositoryProvider, recommenderRepositoryProvider, favouritesRepositoryProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(RepublishListingBottomSheetViewModel.class, QuotaViewModelFactory.create(applicationProvider,
                userPackagesRepositoryProvider, listingStatsRepositoryProvider, analyticsEventLoggerProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        // Differs from SearchResultsViewModelBase mainly in its listing source:
        // elasticListingRepositoryProvider here, listingRepositoryProvider there. This entry also
        // gets the session, app data, analytics and appViewModel providers. The base entry gets
        // dldRepositoryProvider, and its Algolia manager under the AlgoliaManagerBase name.
        viewModel(SearchResultsViewModel.class, ListingViewModelFactory.create(applicationProvider, propertyTypeManagerProvider,
                ListingContactManager_Factory.create(), CommunicationManager_Factory.create(), propertyTypesRepositoryProvider,
                emailAlertRepositoryProvider, elasticListingRepositoryProvider, propertySearchQueryRepositoryProvider,
                locationsRepository2Provider, favouritesRepositoryProvider, agencyRepositoryProvider, ovationRepositoryProvider,
                algoliaPropertyManagerProvider, recommenderRepositoryProvider, userSessionManagerProvider,
                appDataRepositoryProvider, analyticsEventLoggerProvider, appViewModelProvider, getLeadsUseCaseProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(SearchViewModel.class, SearchViewModel_Factory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider));
        viewModel(SendReportAppViewModel.class, SendReportAdViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                listingRepositoryProvider));
        viewModel(SubscriptionFeedbackViewModel.class, HomeViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                analyticsEventLoggerProvider, userSessionManagerProvider, appDataRepositoryProvider));
        viewModel(DLDViewModelBase.class, DLDViewModelBase_Factory.create(applicationProvider, dldRepositoryProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        // propertyTypesDaoProvider fills two positions with the same singleton.
        viewModel(TrendsIndexesViewModel.class, TrendsIndexesViewModel_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                propertyTypesDaoProvider, propertyTypesDaoProvider));
        // A second UserViewModel entry, which replaces the first in the map. Its arguments match
        // the first except that authTobleronRepositoryProvider stands where the first has
        // userRepository2Provider. Those two fields hold the same provider, so the wiring is the
        // same.
        viewModel(UserViewModel.class, MainViewModelFactory3.create(applicationProvider, userRepositoryAppProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                userSessionManagerProvider, trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider,
                generalRepositoryProvider, analyticsEventLoggerProvider, propertySearchQueryRepositoryProvider,
                authTobleronRepositoryProvider, databaseSyncRepositoryProvider, favouritesRepositoryProvider,
                locationsRepository2Provider, propertyTypesDaoProvider, listingRepositoryProvider, myPropertiesRepositoryProvider,
                propertyTypesRepositoryProvider, analyticsEventLoggerProvider, defaultAreaUnitConstraintsProvider,
                youtubeRepositoryProvider, newsRepositoryProvider, ovationRepositoryProvider, facebookLoginHelperProvider,
                googleSDKManagerProvider, algoliaPropertyManagerProvider, propertyTypeUtilsProvider,
                recommenderRepositoryProvider, authTobleronRepositoryProvider, elasticListingRepositoryProvider,
                userPackagesRepositoryProvider, myPropertiesRepositoryAppProvider, listingStatsRepositoryProvider,
                pmFeaturesRepositoryProvider));
        // Takes only the Application and the eight base providers. CustomJsWebView, WebViewClose,
        // PropertyAmenities, BaseWebView, MapLocation, StaticInformationPage, the mortgage and
        // RoleSelection view models get exactly the same set.
        viewModel(WebViewAppViewModel.class, BaseViewModelFactory3.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(WebViewCloseViewModel.class, WebViewCloseViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(PropertyAmenitiesViewModelBase.class, PropertyAmenitiesViewModelBase_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(SendReportAdViewModel.class, SendReportAdViewModel_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                listingRepositoryProvider));
        viewModel(ApplyForLoanViewModel.class, ApplyForLoanViewModel_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                locationsRepositoryProvider, listingRepositoryProvider, userManagerProvider));
        viewModel(FloorPlanViewModel.class, FloorPlanViewModel_Factory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, floorPlanRepositoryProvider,
                propertyTypesRepositoryProvider));
        viewModel(AddAgencyViewModel.class, AddAgencyViewModel_Factory.create(applicationProvider, agencyRepositoryProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(EmailAlertViewModel.class, EmailAlertViewModel_Factory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider,
                propertyTypesRepositoryProvider, locationsRepositoryProvider, emailAlertRepositoryProvider));
        viewModel(SearchResultsViewModelBase.class, SearchResultsViewModelBase_Factory.create(applicationProvider,
                propertyTypeManagerProvider, ListingContactManager_Factory.create(), CommunicationManager_Factory.create(),
                propertyTypesRepositoryProvider, emailAlertRepositoryProvider, listingRepositoryProvider,
                propertySearchQueryRepositoryProvider, locationsRepositoryProvider, favouritesRepositoryProvider,
                agencyRepositoryProvider, ovationRepositoryProvider, algoliaManagerProvider, recommenderRepositoryProvider,
                dldRepositoryProvider, getLeadsUseCaseProvider, currencyRepositoryProvider, areaRepositoryProvider,
                propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(StoryAdDetailViewModelBase.class, StoryAdDetailViewModelBase_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                propertySearchQueryRepositoryProvider, listingRepositoryProvider, favouritesRepositoryProvider,
                CommunicationManager_Factory.create(), recommenderRepositoryProvider, ListingContactManager_Factory.create(),
                ovationRepositoryProvider));
        viewModel(AddKeywordsViewModelBase.class, AddKeywordsViewModelBase_Factory.create(applicationProvider,
                keywordsRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider,
                networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider,
                userDataInfoDaoProvider));
        viewModel(SavedSearchedViewModelBase.class, SavedSearchedViewModelBase_Factory.create(applicationProvider,
                listingRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, agencyRepositoryProvider,
                saveSearchRepositoryStratProvider, currencyRepositoryProvider, areaRepositoryProvider,
                propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(BaseWebViewViewModel.class, BaseWebViewViewModel_Factory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(AddSelectCityViewModel.class, AddSelectCityViewModel_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                locationsRepositoryProvider));
        viewModel(MapLocationViewModelRevision2.class, MapLocationViewModelRevision2_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        // The imported LoginViewModel is the login module's class. The app's own LoginViewModel is
        // registered separately under its fully qualified name, so the two classes map to
        // different providers.
        viewModel(LoginViewModel.class, AuthTobleronViewModelFactory.create(applicationProvider, loginUserRepositoryProvider,
                facebookLoginHelperProvider, googleSDKManagerProvider, keyCloakRepositoryProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                authTobleronRepositoryBaseProvider));
        viewModel(ProfileSettingsViewModel2.class, KeyCloakViewModelFactory.create(applicationProvider, loginUserRepositoryProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                keyCloakRepositoryProvider, authTobleronRepositoryBaseProvider));
        // The login module's TobleronViewModelFactory. The class of the same name in
        // com.ixrotor.main.viewmodels builds PhoneVerificationViewModel instead.
        viewModel(RegisterViewModel.class, com.talrinia.login.viewmodels.TobleronViewModelFactory.create(applicationProvider,
                loginUserRepositoryProvider, keyCloakRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider,
                propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                authTobleronRepositoryBaseProvider));
        viewModel(RoleSelectionViewModel.class, com.talrinia.login.viewmodels.BaseViewModelFactory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        // The view models the app's account screens ask for (log in, sign up, profile settings).
        viewModel(com.ixrotor.main.viewmodels.LoginViewModel.class, com.ixrotor.main.viewmodels.LoginViewModel_Factory.create(
                applicationProvider, loginUserRepositoryProvider, facebookLoginHelperProvider, googleSDKManagerProvider,
                userSessionManagerProvider, favouritesRepositoryProvider, analyticsEventLoggerProvider, keyCloakRepositoryProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                authTobleronRepositoryBaseProvider));
        // Built by com.ixrotor.main.viewmodels.AuthViewModelFactory, which is a different class
        // from the AuthViewModelFactory2 behind LoginAnalyticsViewModel.
        viewModel(com.ixrotor.main.viewmodels.SignUpEmailViewModel.class, com.ixrotor.main.viewmodels.AuthViewModelFactory.create(
                applicationProvider, loginUserRepositoryProvider, keyCloakRepositoryProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, authTobleronRepositoryBaseProvider,
                userSessionManagerProvider, analyticsEventLoggerProvider));
        viewModel(com.ixrotor.main.viewmodels.ProfileSettingsViewModel.class, com.ixrotor.main.viewmodels.LoginViewModelFactory.create(
                applicationProvider, loginUserRepositoryProvider, authTobleronRepositoryProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, keyCloakRepositoryProvider,
                authTobleronRepositoryBaseProvider, analyticsEventLoggerProvider));
        viewModel(PostStoryAdViewModel.class, PostStoryAdViewModel_Factory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, storiesRepositoriesProvider));
        viewModel(StaticInformationPageViewModelRevision2.class,
                StaticInformationPageViewModelRevision2_Factory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(QuotaViewModelRevision2.class, QuotaViewModelRevision2_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider,
                quotaAndCreditsLegionRepositoryProvider));
        viewModel(MortgageViewModel.class, MortgageViewModel_Factory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(DetailActivityViewModelBase.class, DetailActivityViewModelBase_Factory.create(applicationProvider,
                locationsRepositoryProvider, favouritesRepositoryProvider, agencyRepositoryProvider, ovationRepositoryProvider,
                recommenderRepositoryProvider, propertyTypeUtilsProvider, listingRepositoryProvider, getLeadsUseCaseProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(MortgageViewModelRevision1.class, MortgageViewModelRevision1_Factory.create(applicationProvider,
                currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider));
        viewModel(com.ixrotor.main.models.BaseViewModel2.class,
                com.ixrotor.main.models.BaseViewModelFactory.create(applicationProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, preferenceHandlerProvider,
                languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userSessionManagerProvider,
                trackingControllerProvider, userRepositoryProvider, appDataRepositoryProvider, generalRepositoryProvider,
                analyticsEventLoggerProvider, userSessionManagerProvider));
        // BaseViewModel itself can be requested. It is constructed with the Application and
        // receives only the base members.
        viewModel(BaseViewModel.class, () -> baseMembers(new BaseViewModel(applicationProvider.get())));
        // Base members are filled first, and MapViewModelMembersInjector then injects from six
        // more providers. A field set by both injectors would keep the map injector's value.
        viewModel(MapViewModel.class, () -> {
            MapViewModel vm = baseMembers(new MapViewModel(applicationProvider.get()));
            MapViewModelMembersInjector.create(appDataRepositoryProvider, algoliaPropertyManagerProvider, analyticsEventLoggerProvider,
                    elasticListingRepositoryProvider, preferenceHandlerProvider, locationsRepository2Provider).injectMembers(vm);
            return vm;
        });
        viewModel(ContactAgentViewModel.class, () -> baseMembers(new ContactAgentViewModel(applicationProvider.get())));
        // The listing stats repository is a constructor argument, so it is fetched, and built if
        // this is its first use, when the view model is created.
        viewModel(AutoRenewBottomSheetViewModel.class, () -> baseMembers(new AutoRenewBottomSheetViewModel(applicationProvider.get(),
                listingStatsRepositoryProvider.get())));
        // appMembers fills the AppViewModel members: the base set plus session, tracking, user,
        // app data, general repository and analytics. It compiles only because
        // MyPropertiesViewModelBase extends AppViewModel.
        viewModel(MyPropertiesViewModelBase.class, () -> appMembers(new MyPropertiesViewModelBase(applicationProvider.get())));
    }

    /**
     * One line an activity, fragment, service, receiver or worker: its class and the members
     * injector that fills it.
     */
    private void registerInjectors() {
        // Activity and fragment injectors receive the two wrapper methods' providers, never the
        // fields. androidInjectorProvider is still null while this method runs.
        bind(SplashActivityRevision2.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        // Beyond the two wrappers, the home activity's injector takes appViewModelProvider, the
        // two manager factories, analytics and the currency and area singletons.
        bind(HomeActivityRevision2.class, HomeActivityMembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider(),
                appViewModelProvider, ListingContactManager_Factory.create(), CommunicationManager_Factory.create(),
                analyticsEventLoggerProvider, currencyRepositoryProvider, areaRepositoryProvider));
        bind(HomeFragmentRevision2.class, BaseFragment_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(NavigationDrawerFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(FilterSearchActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        // The search filter fragment also gets rangesRepositoryProvider, which has no other
        // consumer in this component.
        bind(SearchFilterFragment.class, FilterFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), rangesRepositoryProvider));
        bind(BrowseSearchResultsFragment.class, SearchResultFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), networkUtilsProvider));
        // The raw cast registers a library injector whose generic type does not match the key
        // class. The compiler stops checking the pairing, so a mismatch shows up as a
        // ClassCastException when that screen is injected. InlineAlertButtonModel::new gives a new
        // model on each get.
        bind(SearchResultFragmentRevision1.class, (MembersInjector) SearchResultFragmentRevision1_MembersInjector.create(
                androidInjectorProvider(), viewModelFactoryProvider(), InlineAlertButtonModel::new));
        bind(MapBaseSearchFragment.class, (MembersInjector) BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(PropertyDetailsActivity.class, PropertyDetailsActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), networkUtilsProvider, ListingContactManager_Factory.create(),
                CommunicationManager_Factory.create()));
        bind(LoginActivityRevision1App.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(SocialLoginActivityApp.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(RegisterActivityRevision1App.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(ForgotPasswordActivityRevision1App.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(ProfileSettingsActivityRevision1App.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        // Dialog and bottom-sheet injectors take only the view model factory. These fragments
        // receive no android injector from this component.
        bind(RoleSelectionDialogFragment.class, BaseDialogFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(DeleteAccountBottomSheetFragment.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(DeleteConfirmBottomSheetFragment.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(PhoneVerificationBottomSheet.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(FavouriteSavedSearchesFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        // Like the dialog injectors, InjectableFragment_MembersInjector takes only the view model
        // factory.
        bind(FavouritesFragment.class, InjectableFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(FavouritesSavedSearchFragment.class, BrowseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), appViewModelProvider));
        bind(SavedSearchFragment.class, (MembersInjector) BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        // Created once and captured by the lambda below, which reuses it for every injection of
        // the app's SavedSearchFragment.
        MembersInjector savedSearchBaseInjector = BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider());
        // The app's SavedSearchFragment, a different class from the imported library one
        // registered just above. On each inject call the lambda runs the base injection and then
        // passes the user manager singleton to setUserManager. The lambda's parameter type is
        // inferred from the class key.
        bind(com.ixrotor.main.views.fragments.SavedSearchFragment.class, fragment -> {
            savedSearchBaseInjector.injectMembers(fragment);
            fragment.setUserManager(userManagerProvider.get());
        });
        bind(FavoritesActivity.class, FavoritesActivityMembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), CommunicationManager_Factory.create(), ListingContactManager_Factory.create()));
        bind(StoryAdDetailActivity.class, (MembersInjector) BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(StoryAdDetailFragment.class, (MembersInjector) StoryAdDetailFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), networkUtilsProvider));
        bind(SmartShareActivity.class, (MembersInjector) BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(SmartShareFragment.class, (MembersInjector) BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(SmartShareSelectPropertiesFragment.class, (MembersInjector) BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(SmartShareSelectionSummaryFragment.class, (MembersInjector) BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(FilterFragmentRevision1.class, (MembersInjector) BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(MapListingActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(AddLocationActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(SelectCityActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(SelectCityBottomSheet.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(AddCommuteLocationActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(MapLocationActivityRevision2App.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(AddAgencyActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(AddKeywordsActivityBase.class, (MembersInjector) BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(SaveSearchDialog.class, BaseDialogFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(SaveSearchBottomSheet.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(PreviousAppliedFiltersBottomSheet.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(ImplicitRegisterDialog.class, BaseDialogFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(PropertyTypeCategoryBottomSheet.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(EmailAlertFragment.class, EmailAlertFragmentMembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), appManagerProvider));
        bind(DeeplinkSearchActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(SearchResultsFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(AdActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(AddImagesFragmentApp.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(AddPropertyFeaturesActivityApp.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(UpsellActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(StaticScreenActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(AboutUsFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(ContactUsFragment.class, ContactUsFragmentMembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), appManagerProvider));
        bind(AdManagementFragment.class, InjectableFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(QuotaFragmentRevision2.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(AutoRenewWarningBottomSheet.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(RepublishListingBottomSheet.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(MySubscriptionActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(MySubscriptionWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(StaticInformationPageActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(PostStoryAdActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(StoryAdPostedActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(LeadManagementActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        // A Service, so it receives neither android injector nor view model factory, only the five
        // repositories and managers listed.
        bind(PropertyUploadService.class, PropertyUploadService_MembersInjector.create(imageRepositoryProvider,
                userManagerProvider, preferenceHandlerProvider, myPropertiesRepositoryProvider,
                myPropertiesRepositoryAppProvider));
        bind(GalleryImagesActivity.class, GalleryImagesActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), CommunicationManager_Factory.create(), ListingContactManager_Factory.create()));
        bind(ImageSliderActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(NearbyLocationActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(PropertyHistoryActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(TrendsIndexActivityNew.class, TrendsIndexActivityNew_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), currencyRepositoryProvider));
        bind(ReportPropertyDialog.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(SendReportAdActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(ReportPropertyAdsFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        // The app subclass is filled by its library superclass's injector. It still needs its own
        // line, because the dispatcher looks up the exact class.
        bind(ReportPropertyAdSuccessFragment.class, ReportAdSuccessFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), preferenceHandlerProvider));
        bind(PropertyDetailRecommendedFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(AmenitiesFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(ApplyForLoanActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(MortgageActivity.class, (MembersInjector) BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        // The mortgage calculator opens the library's loan form itself (MortgageActivity.getApplyForLoanClass).
        bind(com.talrinia.browselisting.detail.ui.activity.ApplyForLoanActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(AgentReviewsActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(com.talrinia.browselisting.detail.ui.fragment.AgentReviewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(MyPropertyActionSectionFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(AskAboutPropertyFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(FloorPlanHomeFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(FloorPlanSearchActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(FloorPlanSearchResultsFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(FloorPlanDetailActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(FloorPlanFullImageActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(SendPhoneActivity.class, SendPhoneActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), CommunicationManager_Factory.create(), ListingContactManager_Factory.create()));
        bind(SendEmailActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(ContactAgentBottomSheet.class, BaseBottomSheetFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(ContainerActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(WebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(GuidesWebviewActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(GuidesWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(BlogActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(BlogWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(NewsActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(NewsWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(LearningCenterActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(LearningCenterWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(ProjectDetailActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(ProjectWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(NewProjectsWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(DeeplinkWebContentActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(GenericWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(AdvWebActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(CpmlFormActivity.class, CpmlFormActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), CommunicationManager_Factory.create()));
        bind(IntroDialogFragment.class, BaseDialogFragment_MembersInjector.create(viewModelFactoryProvider()));
        bind(ProfileActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(ProfileFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(MoreFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        // The workers receive only repositories. Four of the five get
        // databaseSyncRepositoryProvider, and PropertyDetailsWorker gets the listing repository.
        bind(CityInfoWorker.class, CityInfoWorker_MembersInjector.create(databaseSyncRepositoryProvider));
        bind(DeletedLocationsWorker.class, DeletedLocationsWorker_MembersInjector.create(databaseSyncRepositoryProvider,
                preferenceHandlerProvider));
        bind(FeaturesWorker.class, FeaturesWorker_MembersInjector.create(databaseSyncRepositoryProvider));
        bind(PropertyDetailsWorker.class, PropertyDetailsWorker_MembersInjector.create(listingRepositoryProvider));
        bind(UpdateLocationWorker.class, UpdateLocationWorker_MembersInjector.create(databaseSyncRepositoryProvider,
                preferenceHandlerProvider));
        bind(PropertyDetailActivityRevision2.class,
                (MembersInjector) PropertyDetailActivityRevision2_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), CommunicationManager_Factory.create(), ListingContactManager_Factory.create()));
        bind(PropertyDetailActivityRevision3.class,
                (MembersInjector) BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(PropertyDetailFragment.class,
                (MembersInjector) PropertyDetailFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), ListingContactManager_Factory.create(), CommunicationManager_Factory.create()));
        bind(QrCodeWebViewActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(QrCodeWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(MortgageActivityRevision1.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(MortgageActivityApp.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(MortgageWebFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(PlotFinderActivityApp.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(PlotFinderWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(CampaignsWebActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(CampaignWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(VideosWebActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
        bind(YoutubeWebViewFragment.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(NavigationDrawerFragmentRevision2.class, BaseFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider()));
        bind(PhotoAndVideoSliderFragment.class, PhotoAndVideoSliderFragment_MembersInjector.create(androidInjectorProvider(),
                viewModelFactoryProvider(), networkUtilsProvider));
        bind(MapLocationActivity.class, BaseActivity_MembersInjector.create(androidInjectorProvider(), viewModelFactoryProvider()));
    }

    /**
     * Fills the Application's two fields. Each get builds its object on first use; the session
     * manager's first get creates the preference handler, both databases, the user data DAO, the
     * currency and area repositories and the user manager.
     */
    public void inject(AppApplication application) {
        application.androidInjector = androidInjectorProvider.get();
        application.appUserManager = userSessionManagerProvider.get();
    }

    /**
     * Returns the same dispatcher that inject stores, since its provider is a single.
     */
    public DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjectorProvider.get();
    }

    /**
     * Each accessor returns its singleton, building it and every dependency it needs on the first
     * call.
     */
    public UserSessionManager userSessionManager() {
        return userSessionManagerProvider.get();
    }

    public UserRepository userRepository() {
        return userRepositoryProvider.get();
    }

    public AppDataRepository appDataRepository() {
        return appDataRepositoryProvider.get();
    }

    /**
     * The same factory instance that every screen injector reaches through
     * viewModelFactoryProvider().
     */
    public ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactoryProvider.get();
    }

    // The injectors are registered before these two fields are set, so they read them late.
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider() {
        // A method body is outside the constructor's definite-assignment check, so this lambda may
        // name the field. It reads the field at get time, once the constructor has finished.
        // Reading the field directly inside registerInjectors would pass null.
        return () -> androidInjectorProvider.get();
    }

    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider() {
        // The field is assigned before registerInjectors runs, so this wrapper and the field
        // return the same factory.
        return () -> viewModelFactoryProvider.get();
    }

    // View models without a generated factory: built here, then their base classes' members filled.
    private <T extends BaseViewModel> T baseMembers(T viewModel) {
        // Builds a new BaseViewModel_MembersInjector on each call from the eight base providers.
        // The repositories it injects are the shared singletons, so only their first use builds
        // them.
        BaseViewModel_MembersInjector.create(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider,
                networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider,
                userDataInfoDaoProvider).injectMembers(viewModel);
        return viewModel;
    }

    private <T extends AppViewModel> T appMembers(T viewModel) {
        // The AppViewModel variant adds six providers to the base eight: session, tracking, user,
        // app data, general repository and analytics.
        BaseViewModelMembersInjector.create(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesRepositoryProvider,
                networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider,
                userDataInfoDaoProvider, userSessionManagerProvider, trackingControllerProvider, userRepositoryProvider,
                appDataRepositoryProvider, generalRepositoryProvider, analyticsEventLoggerProvider).injectMembers(viewModel);
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewModel> void viewModel(Class<T> type, Provider<? extends T> provider) {
        // The unchecked cast holds because the method's signature ties the provider's type to the
        // key class. put replaces any earlier provider for the same class, so the last
        // registration wins.
        viewModels.put(type, (Provider<ViewModel>) provider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void bind(Class<T> type, MembersInjector<? super T> membersInjector) {
        // Adapts a MembersInjector to AndroidInjector. inject(instance) becomes
        // injectMembers(instance) on the wrapped injector.
        AndroidInjector<T> injector = membersInjector::injectMembers;
        // The factory ignores the instance it is given and always returns the same stateless
        // injector. This is enough because the actual work depends only on the instance later
        // passed to inject.
        AndroidInjector.Factory<T> factory = instance -> injector;
        // Every lookup yields the same factory. The raw cast fits it to the map's wildcard type,
        // and a second bind for a class replaces the first.
        injectorFactories.put(type, () -> (AndroidInjector.Factory) factory);
    }

    private static <T> Provider<T> single(Provider<T> provider) {
        // Providers.asDaggerProvider adapts the javax Provider to Dagger's type.
        // DoubleCheck.provider caches the first successful result under double-checked locking, so
        // concurrent first gets still build one instance. If the delegate throws, nothing is
        // cached and the next get tries again.
        return DoubleCheck.provider(Providers.asDaggerProvider(provider));
    }
}
