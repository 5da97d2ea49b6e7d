/*
 * Fills the dependency fields of an AddPropertyViewModelApp object that already exists, under the
 * dagger.MembersInjector contract. The 31 javax.inject.Provider references are passed in once,
 * through create or the constructor, and kept in final fields. Each injectMembers call then asks
 * every provider for one value and hands it to a setter. Eight values go through
 * BaseViewModel_MembersInjector, eleven through AddPropertyViewModelBase_MembersInjector, six
 * through AddPropertyViewModelRevision2_MembersInjector, and the last six through this class's own
 * static methods, which write straight into fields of the target. The injector holds no state
 * besides the providers, so one instance can fill any number of targets.
 */
package com.ixrotor.main.modules.propertymanagement.viewmodel;

import com.ixrotor.main.base.AppViewModel;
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

/**
 * Handles AddPropertyViewModelApp only. No import names that class, so it sits in this package,
 * and that is what lets the static inject methods at the bottom assign its fields directly; making
 * those fields private would break them.
 */
public final class PropertyViewModelMembersInjector implements dagger.MembersInjector<AddPropertyViewModelApp> {
  /**
   * Each provider field is final and set once in the constructor. None is read until injectMembers
   * runs, and then each is read exactly once per call. The first eight, through
   * userDataInfoDaoProvider, feed BaseViewModel_MembersInjector.
   */
  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Has the same type as propertyTypesRepositoryProvider but is a separate provider feeding a
   * different field. Whether both fields end up holding one shared object depends only on what the
   * two providers return.
   */
  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * This provider and the ten after it, through mediaUploadRepositoryProvider, supply the eleven
   * values set via AddPropertyViewModelBase_MembersInjector.
   */
  private final javax.inject.Provider<TobleroneSyncRepository> databaseSyncRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final javax.inject.Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * A second AreaRepository provider, paired with areaRepositoryProvider. The two are told apart
   * only by their position in the constructor and create argument lists.
   */
  private final javax.inject.Provider<AreaRepository> areaUnitsRepositoryProvider;

  private final javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final javax.inject.Provider<FeaturesRepository> featuresRepositoryProvider;

  private final javax.inject.Provider<ImageRepository> imageRepositoryProvider;

  private final javax.inject.Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;

  private final javax.inject.Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryProvider;

  private final javax.inject.Provider<TobleroneService> tobleroneServiceProvider;

  private final javax.inject.Provider<MediaUploadRepositoryLegion> mediaUploadRepositoryProvider;

  /**
   * This provider and the five after it, through propertyUploadRepositoryLegionProvider, supply
   * the six values set via AddPropertyViewModelRevision2_MembersInjector.
   */
  private final javax.inject.Provider<PMModuleListingRepositoryLegion> pMlistingLegionRepoProvider;

  private final javax.inject.Provider<PlotFinderService> plotFinderServiceProvider;

  private final javax.inject.Provider<AreaUnitConstraints> areaUnitConstraintsProvider;

  /**
   * A second LocationsRepository provider, separate from locationsRepositoryProvider and injected
   * into a different field by a different helper.
   */
  private final javax.inject.Provider<LocationsRepository> locationsRepositoryAppProvider;

  private final javax.inject.Provider<QuotaAndCreditsLegionRepository> legionQuotaAndCreditsRepositoryProvider;

  private final javax.inject.Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider;

  /**
   * The last six providers, from here to the end, feed the static inject methods declared in this
   * class rather than a helper injector.
   */
  private final javax.inject.Provider<AppViewModel> appBaseViewModelProvider;

  private final javax.inject.Provider<PropertyTypeManager> propertyTypeManagerProvider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

  private final javax.inject.Provider<UserPackagesRepository> quotaRepositoryProvider;

  private final javax.inject.Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider;

  /**
   * Stores the providers without checking them. A null provider is not caught here; it fails with
   * a NullPointerException only when injectMembers calls get() on it.
   */
  public PropertyViewModelMembersInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<TobleroneSyncRepository> databaseSyncRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<LocationsRepository> locationsRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaUnitsRepositoryProvider,
      javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      javax.inject.Provider<FeaturesRepository> featuresRepositoryProvider,
      javax.inject.Provider<ImageRepository> imageRepositoryProvider,
      javax.inject.Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
      javax.inject.Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryProvider,
      javax.inject.Provider<TobleroneService> tobleroneServiceProvider,
      javax.inject.Provider<MediaUploadRepositoryLegion> mediaUploadRepositoryProvider,
      javax.inject.Provider<PMModuleListingRepositoryLegion> pMlistingLegionRepoProvider,
      javax.inject.Provider<PlotFinderService> plotFinderServiceProvider,
      javax.inject.Provider<AreaUnitConstraints> areaUnitConstraintsProvider,
      javax.inject.Provider<LocationsRepository> locationsRepositoryAppProvider,
      javax.inject.Provider<QuotaAndCreditsLegionRepository> legionQuotaAndCreditsRepositoryProvider,
      javax.inject.Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider,
      javax.inject.Provider<AppViewModel> appBaseViewModelProvider,
      javax.inject.Provider<PropertyTypeManager> propertyTypeManagerProvider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
      javax.inject.Provider<UserPackagesRepository> quotaRepositoryProvider,
      javax.inject.Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider) {
    // These are plain field copies in parameter order. No provider is called here, so building the
    // injector creates none of the dependencies.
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
   * A static factory typed to the interface. It passes its arguments to the constructor unchanged
   * and in the same order.
   */
  public static dagger.MembersInjector<AddPropertyViewModelApp> create(
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<TobleroneSyncRepository> databaseSyncRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<LocationsRepository> locationsRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaUnitsRepositoryProvider,
      javax.inject.Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      javax.inject.Provider<FeaturesRepository> featuresRepositoryProvider,
      javax.inject.Provider<ImageRepository> imageRepositoryProvider,
      javax.inject.Provider<CurrencyUnitsDao> currencyUnitsDaoProvider,
      javax.inject.Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryProvider,
      javax.inject.Provider<TobleroneService> tobleroneServiceProvider,
      javax.inject.Provider<MediaUploadRepositoryLegion> mediaUploadRepositoryProvider,
      javax.inject.Provider<PMModuleListingRepositoryLegion> pMlistingLegionRepoProvider,
      javax.inject.Provider<PlotFinderService> plotFinderServiceProvider,
      javax.inject.Provider<AreaUnitConstraints> areaUnitConstraintsProvider,
      javax.inject.Provider<LocationsRepository> locationsRepositoryAppProvider,
      javax.inject.Provider<QuotaAndCreditsLegionRepository> legionQuotaAndCreditsRepositoryProvider,
      javax.inject.Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider,
      javax.inject.Provider<AppViewModel> appBaseViewModelProvider,
      javax.inject.Provider<PropertyTypeManager> propertyTypeManagerProvider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
      javax.inject.Provider<UserPackagesRepository> quotaRepositoryProvider,
      javax.inject.Provider<MyPropertiesRepositoryApp> myPropertiesRepositoryAppProvider) {
    // Arguments are matched by position. Swapping two of the same type, such as
    // areaRepositoryProvider and areaUnitsRepositoryProvider, still compiles but sends each
    // AreaRepository value to the other's field.
    return new PropertyViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, databaseSyncRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, areaUnitsRepositoryProvider, myPropertiesRepositoryProvider, featuresRepositoryProvider, imageRepositoryProvider, currencyUnitsDaoProvider, propertyUploadRepositoryProvider, tobleroneServiceProvider, mediaUploadRepositoryProvider, pMlistingLegionRepoProvider, plotFinderServiceProvider, areaUnitConstraintsProvider, locationsRepositoryAppProvider, legionQuotaAndCreditsRepositoryProvider, propertyUploadRepositoryLegionProvider, appBaseViewModelProvider, propertyTypeManagerProvider, firebaseEventsRepositoryProvider, generalRepositoryProvider, quotaRepositoryProvider, myPropertiesRepositoryAppProvider);
  }

  /**
   * Pulls one value from each provider and assigns it, in a fixed order grouped by the helper that
   * owns each field. The get() calls run in this order, so any object a provider builds on demand
   * is built in this order too. If a get() or a setter throws, the fields assigned before it keep
   * their new values and the rest keep their old ones, leaving the target partly filled.
   */
  @Override
  public void injectMembers(AddPropertyViewModelApp instance) {
    // Base group: eight values, one per provider, each handed to a static setter of
    // BaseViewModel_MembersInjector along with the same instance.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
    // Takes its value from propertyTypesRepositoryProvider, not from the
    // propertyTypesUtilsProvider used in the base group, even though both supply
    // PropertyTypesRepository.
    AddPropertyViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    // Uses areaUnitsRepositoryProvider, the second AreaRepository source; the first one,
    // areaRepositoryProvider, was already used in the base group.
    AddPropertyViewModelBase_MembersInjector.injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectCurrencyUnitsDao(instance, currencyUnitsDaoProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectPropertyUploadRepository(instance, propertyUploadRepositoryProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
    AddPropertyViewModelBase_MembersInjector.injectMediaUploadRepository(instance, mediaUploadRepositoryProvider.get());
    // Revision2 group: six values, including a second LocationsRepository taken from
    // locationsRepositoryAppProvider rather than locationsRepositoryProvider.
    AddPropertyViewModelRevision2_MembersInjector.injectPMlistingLegionRepo(instance, pMlistingLegionRepoProvider.get());
    AddPropertyViewModelRevision2_MembersInjector.injectPlotFinderService(instance, plotFinderServiceProvider.get());
    AddPropertyViewModelRevision2_MembersInjector.injectAreaUnitConstraints(instance, areaUnitConstraintsProvider.get());
    AddPropertyViewModelRevision2_MembersInjector.injectLocationsRepositoryApp(instance, locationsRepositoryAppProvider.get());
    AddPropertyViewModelRevision2_MembersInjector.injectLegionQuotaAndCreditsRepository(instance, legionQuotaAndCreditsRepositoryProvider.get());
    AddPropertyViewModelRevision2_MembersInjector.injectPropertyUploadRepositoryLegion(instance, propertyUploadRepositoryLegionProvider.get());
    // Final group: uses this class's own setters, which assign fields of AddPropertyViewModelApp
    // directly instead of going through another injector.
    injectAppBaseViewModel(instance, appBaseViewModelProvider.get());
    injectPropertyTypeManager(instance, propertyTypeManagerProvider.get());
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    injectGeneralRepository(instance, generalRepositoryProvider.get());
    injectQuotaRepository(instance, quotaRepositoryProvider.get());
    injectMyPropertiesRepositoryApp(instance, myPropertiesRepositoryAppProvider.get());
  }

  /**
   * Writes the value straight into appBaseViewModel with no null check, so a null argument is
   * stored as is. Being public and static, it can also be called on its own to set just this one
   * field without running injectMembers.
   */
  public static void injectAppBaseViewModel(AddPropertyViewModelApp instance,
      AppViewModel appBaseViewModel) {
    instance.appBaseViewModel = appBaseViewModel;
  }

  /**
   * Same pattern as injectAppBaseViewModel: one direct assignment with no validation, replacing
   * any value the field already had.
   */
  public static void injectFirebaseEventsRepository(AddPropertyViewModelApp instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }

  /**
   * Stores the AppDataRepository taken from generalRepositoryProvider; calling it again overwrites
   * the earlier value.
   */
  public static void injectGeneralRepository(AddPropertyViewModelApp instance,
      AppDataRepository generalRepository) {
    instance.generalRepository = generalRepository;
  }

  /**
   * Sets myPropertiesRepositoryApp. It is the last field written by injectMembers, so it is
   * assigned only if every earlier step succeeded.
   */
  public static void injectMyPropertiesRepositoryApp(AddPropertyViewModelApp instance,
      MyPropertiesRepositoryApp myPropertiesRepositoryApp) {
    instance.myPropertiesRepositoryApp = myPropertiesRepositoryApp;
  }

  /**
   * Assigns the PropertyTypeManager taken from propertyTypeManagerProvider; like the other local
   * setters, it accepts null and performs no other work.
   */
  public static void injectPropertyTypeManager(AddPropertyViewModelApp instance,
      PropertyTypeManager propertyTypeManager) {
    instance.propertyTypeManager = propertyTypeManager;
  }

  /**
   * Stores the UserPackagesRepository in the field named quotaRepository, with no validation.
   */
  public static void injectQuotaRepository(AddPropertyViewModelApp instance,
      UserPackagesRepository quotaRepository) {
    instance.quotaRepository = quotaRepository;
  }
}
