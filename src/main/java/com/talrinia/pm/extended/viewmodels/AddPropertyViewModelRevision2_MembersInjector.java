/*
 * Fills the injectable fields of an AddPropertyViewModelRevision2 that already exists, using
 * Dagger's MembersInjector contract. The constructor or create stores twenty-five Provider objects
 * without calling them. Each injectMembers call then asks every provider for a value and writes it
 * into the instance. Values go in three groups: eight through BaseViewModel_MembersInjector,
 * eleven through AddPropertyViewModelBase_MembersInjector, and six through this class's own static
 * inject methods, which assign the view model's fields directly. The only state kept between calls
 * is the stored providers, so one injector can fill any number of instances.
 */
package com.talrinia.pm.extended.viewmodels;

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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddPropertyViewModelRevision2_MembersInjector implements MembersInjector<AddPropertyViewModelRevision2> {
  /**
   * This provider and the next seven are handed to BaseViewModel_MembersInjector, in the same
   * order in which they are declared.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Holds a PropertyTypesRepository, the same type as propertyTypesRepositoryProvider, but its
   * value is written to a different field through the base-class injector.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * This provider and the ones that follow, up to mediaUploadRepositoryProvider, are routed
   * through AddPropertyViewModelBase_MembersInjector.
   */
  private final Provider<TobleroneSyncRepository> databaseSyncRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Same AreaRepository type as areaRepositoryProvider, but it fills the area-units field set by
   * AddPropertyViewModelBase_MembersInjector, not the base-class area field.
   */
  private final Provider<AreaRepository> areaUnitsRepositoryProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;

  private final Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryProvider;

  private final Provider<TobleroneService> tobleroneServiceProvider;

  private final Provider<MediaUploadRepositoryLegion> mediaUploadRepositoryProvider;

  /**
   * This provider and the five after it fill fields declared on AddPropertyViewModelRevision2
   * itself, through the static inject methods at the end of this class.
   */
  private final Provider<PMModuleListingRepositoryLegion> pMlistingLegionRepoProvider;

  private final Provider<PlotFinderService> plotFinderServiceProvider;

  private final Provider<AreaUnitConstraints> areaUnitConstraintsProvider;

  /**
   * Same LocationsRepository type as locationsRepositoryProvider, but it is written to
   * locationsRepositoryApp instead of the locations field set by
   * AddPropertyViewModelBase_MembersInjector.
   */
  private final Provider<LocationsRepository> locationsRepositoryAppProvider;

  private final Provider<QuotaAndCreditsLegionRepository> legionQuotaAndCreditsRepositoryProvider;

  private final Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider;

  /**
   * Only stores the providers; nothing is resolved here, so no dependency is obtained before
   * injectMembers runs. There is no null check, so a null provider surfaces as a
   * NullPointerException at the first injectMembers call. Three pairs of parameters share a type
   * (AreaRepository, PropertyTypesRepository, LocationsRepository). Swapping the two members of a
   * pair still compiles but sends each value to the other's field, so the parameter order here, in
   * create and at every caller must stay identical.
   */
  public AddPropertyViewModelRevision2_MembersInjector(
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
      Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider) {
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
  }

  /**
   * Calls get() once on each of the 25 providers per invocation. Whether the instance receives new
   * or shared objects therefore depends on each provider's binding, not on this method. Base-class
   * fields are set first, then AddPropertyViewModelBase fields, then this class's own fields. If a
   * provider throws partway through, the fields set before it keep their new values and the rest
   * are left as they were.
   */
  @Override
  public void injectMembers(AddPropertyViewModelRevision2 instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Second group: fields that AddPropertyViewModelBase_MembersInjector knows how to set on the
    // instance.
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
    // Third group: fields specific to AddPropertyViewModelRevision2, set through the static
    // methods below rather than through another injector.
    injectPMlistingLegionRepo(instance, pMlistingLegionRepoProvider.get());
    injectPlotFinderService(instance, plotFinderServiceProvider.get());
    injectAreaUnitConstraints(instance, areaUnitConstraintsProvider.get());
    injectLocationsRepositoryApp(instance, locationsRepositoryAppProvider.get());
    injectLegionQuotaAndCreditsRepository(instance, legionQuotaAndCreditsRepositoryProvider.get());
    injectPropertyUploadRepositoryLegion(instance, propertyUploadRepositoryLegionProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same 25 parameters in the same order. It
   * returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<AddPropertyViewModelRevision2> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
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
      Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider) {
    return new AddPropertyViewModelRevision2_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, databaseSyncRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, areaUnitsRepositoryProvider, myPropertiesRepositoryProvider, featuresRepositoryProvider, imageRepositoryProvider, currencyUnitsDaoProvider, propertyUploadRepositoryProvider, tobleroneServiceProvider, mediaUploadRepositoryProvider, pMlistingLegionRepoProvider, plotFinderServiceProvider, areaUnitConstraintsProvider, locationsRepositoryAppProvider, legionQuotaAndCreditsRepositoryProvider, propertyUploadRepositoryLegionProvider);
  }

  /**
   * Static, so a caller can set this one field without an injector instance. The assignment is
   * direct, so the field must not be private and must be visible from this package. A null
   * argument is stored as given.
   */
  public static void injectAreaUnitConstraints(AddPropertyViewModelRevision2 instance,
      AreaUnitConstraints areaUnitConstraints) {
    instance.areaUnitConstraints = areaUnitConstraints;
  }

  /**
   * Like the other static setters, this overwrites any earlier value. Running injectMembers twice
   * on the same instance replaces the field with a fresh provider result.
   */
  public static void injectLegionQuotaAndCreditsRepository(AddPropertyViewModelRevision2 instance,
      QuotaAndCreditsLegionRepository legionQuotaAndCreditsRepository) {
    instance.legionQuotaAndCreditsRepository = legionQuotaAndCreditsRepository;
  }

  public static void injectLocationsRepositoryApp(AddPropertyViewModelRevision2 instance,
      LocationsRepository locationsRepositoryApp) {
    instance.locationsRepositoryApp = locationsRepositoryApp;
  }

  /**
   * The parameter keeps the target field's name, PMlistingLegionRepo, with its leading capitals.
   * Renaming the field requires changing this assignment too.
   */
  public static void injectPMlistingLegionRepo(AddPropertyViewModelRevision2 instance,
      PMModuleListingRepositoryLegion PMlistingLegionRepo) {
    instance.PMlistingLegionRepo = PMlistingLegionRepo;
  }

  public static void injectPlotFinderService(AddPropertyViewModelRevision2 instance,
      PlotFinderService plotFinderService) {
    instance.plotFinderService = plotFinderService;
  }

  /**
   * The last field injected by injectMembers. It is still unset while any earlier provider's get()
   * is running.
   */
  public static void injectPropertyUploadRepositoryLegion(
      AddPropertyViewModelRevision2 instance,
      PropertyUploadRepositoryLegion propertyUploadRepositoryLegion) {
    instance.propertyUploadRepositoryLegion = propertyUploadRepositoryLegion;
  }
}
