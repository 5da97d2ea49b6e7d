/*
 * Builds fully wired PropertySubscriptionViewModel objects for a Dagger graph from thirty-three
 * javax.inject Provider handles. The constructor and the static create method only store those
 * providers, and no dependency is fetched until get runs. Each get call first constructs the view
 * model from two providers through newInstance. It then fetches the other thirty-one dependencies
 * one by one and hands each to a static inject method, in four fixed groups on four injector
 * classes. The factory holds no state beyond its final provider fields, so it keeps no reference
 * to anything it builds.
 */
package com.ixrotor.main.modules.propertymanagement.viewmodel;

import android.app.Application;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.repositories.ListingStatsRepository;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.UserPackagesRepository;
import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.constrainsts.AreaUnitConstraints;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.plotfinderapi.PlotFinderService;
import com.talrinia.pm.extended.viewmodels.AddPropertyViewModelRevision2_MembersInjector;
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.repository.FeaturesRepository;
import com.talrinia.pm.repository.ImageRepository;
import com.talrinia.pm.repository.MediaUploadRepositoryLegion;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion;
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8;
import com.talrinia.pm.repository.PropertyUploadRepositoryLegion;
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository;
import com.talrinia.pm.repository.TobleroneSyncRepository;
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Nothing here caches a result, so each call to get builds a separate
 * PropertySubscriptionViewModel; any reuse of one instance has to come from whoever holds this
 * factory.
 */
public final class AddPropertyViewModelFactory implements Factory<PropertySubscriptionViewModel> {
  /**
   * Feeds the first constructor argument in newInstance. Together with the ListingStatsRepository
   * provider below, it is the only dependency available while the view model's constructor runs.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Typed ListingStatsRepository despite its field name. Its value is the second constructor
   * argument of PropertySubscriptionViewModel, not a member injection.
   */
  private final Provider<ListingStatsRepository> myPropertiesRepositoryLamudiProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * One of two AreaRepository providers. This one goes to
   * BaseViewModel_MembersInjector.injectAreaRepository, while areaUnitsRepositoryProvider goes to
   * injectAreaUnitsRepository. Because both share a type, swapping them in a constructor or create
   * call still compiles, so only argument position keeps them apart.
   */
  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * PropertyTypesRepository also has two providers. This one feeds injectPropertyTypesUtils in the
   * first injection group, and propertyTypesRepositoryProvider feeds injectPropertyTypesRepository
   * in the second.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<TobleroneSyncRepository> databaseSyncRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  /**
   * One of two LocationsRepository providers. This one goes to injectLocationsRepository on
   * AddPropertyViewModelBase_MembersInjector, and locationsRepositoryAppProvider goes to
   * injectLocationsRepositoryApp on AddPropertyViewModelRevision2_MembersInjector.
   */
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<AreaRepository> areaUnitsRepositoryProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;

  private final Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<MediaUploadRepositoryLegion> mediaUploadRepositoryProvider;

  private final Provider<PMModuleListingRepositoryLegion> pMlistingLegionRepoProvider;

  private final Provider<PlotFinderService> plotFinderServiceProvider;

  private final Provider<AreaUnitConstraints> areaUnitConstraintsProvider;

  private final Provider<LocationsRepository> locationsRepositoryAppProvider;

  private final Provider<QuotaAndCreditsLegionRepository> legionQuotaAndCreditsRepositoryProvider;

  private final Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider;

  /**
   * The last six providers, from here to myPropertiesRepositoryAppProvider, are consumed by
   * PropertyViewModelMembersInjector, the final group in get.
   */
  private final Provider<AppViewModel> appBaseViewModelProvider;

  private final Provider<PropertyTypeManager> propertyTypeManagerProvider;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<AppDataRepository> generalRepositoryProvider;

  private final Provider<UserPackagesRepository> quotaRepositoryProvider;

  private final Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider;

  /**
   * Stores the providers without calling any of them, so building the factory triggers no work in
   * the dependencies. A null provider passed here would only fail later, with a
   * NullPointerException when get calls it.
   */
  public AddPropertyViewModelFactory(Provider<Application> applicationProvider,
      Provider<ListingStatsRepository> myPropertiesRepositoryLamudiProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<TobleroneSyncRepository> databaseSyncRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<AreaRepository> areaUnitsRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
      Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<MediaUploadRepositoryLegion> mediaUploadRepositoryProvider,
      Provider<PMModuleListingRepositoryLegion> pMlistingLegionRepoProvider,
      Provider<PlotFinderService> plotFinderServiceProvider,
      Provider<AreaUnitConstraints> areaUnitConstraintsProvider,
      Provider<LocationsRepository> locationsRepositoryAppProvider,
      Provider<QuotaAndCreditsLegionRepository> legionQuotaAndCreditsRepositoryProvider,
      Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider,
      Provider<AppViewModel> appBaseViewModelProvider,
      Provider<PropertyTypeManager> propertyTypeManagerProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<AppDataRepository> generalRepositoryProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider) {
    // Assignments follow the parameter list. Every field is final, so the set of providers is
    // fixed for the factory's lifetime.
    this.applicationProvider = applicationProvider;
    this.myPropertiesRepositoryLamudiProvider = myPropertiesRepositoryLamudiProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.databaseSyncRepositoryProvider = databaseSyncRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.areaUnitsRepositoryProvider = areaUnitsRepositoryProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.currencyUnitsDaoProvider = currencyUnitsDaoProvider;
    this.propertyUploadRepositoryProvider = propertyUploadRepositoryProvider;
    this.tobleroneServiceProvider = tobleroneServiceProvider;
    this.mediaUploadRepositoryProvider = mediaUploadRepositoryProvider;
    this.pMlistingLegionRepoProvider = pMlistingLegionRepoProvider;
    this.plotFinderServiceProvider = plotFinderServiceProvider;
    this.areaUnitConstraintsProvider = areaUnitConstraintsProvider;
    this.locationsRepositoryAppProvider = locationsRepositoryAppProvider;
    this.legionQuotaAndCreditsRepositoryProvider = legionQuotaAndCreditsRepositoryProvider;
    this.propertyUploadRepositoryLegionProvider = propertyUploadRepositoryLegionProvider;
    this.appBaseViewModelProvider = appBaseViewModelProvider;
    this.propertyTypeManagerProvider = propertyTypeManagerProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.quotaRepositoryProvider = quotaRepositoryProvider;
    this.myPropertiesRepositoryAppProvider = myPropertiesRepositoryAppProvider;
  }

  /**
   * Builds one view model per call: construction through newInstance, then thirty-one injections.
   * Providers are asked in exactly the order written, so any side effects of their own get methods
   * happen in that order too. If any provider throws, the exception leaves this method and the
   * partly injected instance is never returned.
   */
  @Override
  public PropertySubscriptionViewModel get() {
    // The constructor receives only the Application and the ListingStatsRepository. Every member
    // set below is not yet injected while it runs, so logic in the constructor cannot see those
    // values.
    PropertySubscriptionViewModel instance = newInstance(applicationProvider.get(), myPropertiesRepositoryLamudiProvider.get());
    // First group: eight values go through BaseViewModel_MembersInjector, covering currency, area,
    // property types, network, preferences, language configuration, user manager and the user data
    // DAO.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Second group: eleven values go through AddPropertyViewModelBase_MembersInjector, from
    // databaseSyncRepositoryProvider through mediaUploadRepositoryProvider.
    AddPropertyViewModelBase_MembersInjector.injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectCurrencyUnitsDao(instance, currencyUnitsDaoProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectPropertyUploadRepository(instance, propertyUploadRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectMediaUploadRepository(instance, mediaUploadRepositoryProvider.get());
    // Third group: six values go through AddPropertyViewModelRevision2_MembersInjector, ending
    // with propertyUploadRepositoryLegionProvider.
    AddPropertyViewModelRevision2_MembersInjector.injectPMlistingLegionRepo(instance, pMlistingLegionRepoProvider.get());
    AddPropertyViewModelRevision2_MembersInjector.injectPlotFinderService(instance, plotFinderServiceProvider.get());
    AddPropertyViewModelRevision2_MembersInjector.injectAreaUnitConstraints(instance, areaUnitConstraintsProvider.get());
    AddPropertyViewModelRevision2_MembersInjector.injectLocationsRepositoryApp(instance, locationsRepositoryAppProvider.get());
    AddPropertyViewModelRevision2_MembersInjector.injectLegionQuotaAndCreditsRepository(instance, legionQuotaAndCreditsRepositoryProvider.get());
    AddPropertyViewModelRevision2_MembersInjector.injectPropertyUploadRepositoryLegion(instance, propertyUploadRepositoryLegionProvider.get());
    // Fourth group: six values go through PropertyViewModelMembersInjector, starting with an
    // AppViewModel obtained from its own provider. Count check: 8 + 11 + 6 + 6 = 31 injections,
    // plus the two constructor values, gives the thirty-three providers held above.
    PropertyViewModelMembersInjector.injectAppBaseViewModel(instance, appBaseViewModelProvider.get());
    PropertyViewModelMembersInjector.injectPropertyTypeManager(instance, propertyTypeManagerProvider.get());
    PropertyViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    PropertyViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    PropertyViewModelMembersInjector.injectQuotaRepository(instance, quotaRepositoryProvider.get());
    PropertyViewModelMembersInjector.injectMyPropertiesRepositoryApp(instance, myPropertiesRepositoryAppProvider.get());
    // Returned only after all four groups finish, so a caller of get always receives an instance
    // whose injection points listed above each hold whatever its provider returned.
    return instance;
  }

  /**
   * Static entry point that forwards the same thirty-three providers, in the same order, to the
   * constructor. Several types repeat, so parameter order is the only link between a provider and
   * the injection it serves.
   */
  public static AddPropertyViewModelFactory create(Provider<Application> applicationProvider,
      Provider<ListingStatsRepository> myPropertiesRepositoryLamudiProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<TobleroneSyncRepository> databaseSyncRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<AreaRepository> areaUnitsRepositoryProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
      Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryProvider,
      Provider<TobleroneService> tobleroneServiceProvider,
      Provider<MediaUploadRepositoryLegion> mediaUploadRepositoryProvider,
      Provider<PMModuleListingRepositoryLegion> pMlistingLegionRepoProvider,
      Provider<PlotFinderService> plotFinderServiceProvider,
      Provider<AreaUnitConstraints> areaUnitConstraintsProvider,
      Provider<LocationsRepository> locationsRepositoryAppProvider,
      Provider<QuotaAndCreditsLegionRepository> legionQuotaAndCreditsRepositoryProvider,
      Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider,
      Provider<AppViewModel> appBaseViewModelProvider,
      Provider<PropertyTypeManager> propertyTypeManagerProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<AppDataRepository> generalRepositoryProvider,
      Provider<UserPackagesRepository> quotaRepositoryProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider) {
    // Each call to create makes a new factory. Two factories built from the same providers share
    // those providers but nothing else.
    return new AddPropertyViewModelFactory(applicationProvider, myPropertiesRepositoryLamudiProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, databaseSyncRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, areaUnitsRepositoryProvider, myPropertiesRepositoryProvider, featuresRepositoryProvider, imageRepositoryProvider, currencyUnitsDaoProvider, propertyUploadRepositoryProvider, tobleroneServiceProvider, mediaUploadRepositoryProvider, pMlistingLegionRepoProvider, plotFinderServiceProvider, areaUnitConstraintsProvider, locationsRepositoryAppProvider, legionQuotaAndCreditsRepositoryProvider, propertyUploadRepositoryLegionProvider, appBaseViewModelProvider, propertyTypeManagerProvider, firebaseEventsRepositoryProvider, generalRepositoryProvider, quotaRepositoryProvider, myPropertiesRepositoryAppProvider);
  }

  /**
   * Builds the view model with its constructor arguments only. Unlike get, it performs none of the
   * thirty-one member injections, so an instance obtained here alone has none of those fields set
   * by this class.
   */
  public static PropertySubscriptionViewModel newInstance(Application application,
      ListingStatsRepository listingStatsRepository) {
    // A direct constructor call. Because get also goes through this method, construction of the
    // view model happens in one place.
    return new PropertySubscriptionViewModel(application, listingStatsRepository);
  }
}
