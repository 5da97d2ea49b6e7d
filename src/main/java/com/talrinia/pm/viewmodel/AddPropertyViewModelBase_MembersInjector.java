/*
 * Fills the injectable fields of an AddPropertyViewModelBase that already exists. injectMembers
 * takes one object from each of nineteen stored providers. It hands the first eight to
 * BaseViewModel_MembersInjector and assigns the remaining eleven through this class's own static
 * inject methods. Those static methods are also called by AddPropertyViewModelBase_Factory.get(),
 * so field injection after construction and creation through the factory write the subclass fields
 * the same way. Unlike the factory, no Application provider is held, because nothing here
 * constructs the view model.
 */
package com.talrinia.pm.viewmodel;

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
import com.talrinia.locations.LocationsRepository;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.repository.FeaturesRepository;
import com.talrinia.pm.repository.ImageRepository;
import com.talrinia.pm.repository.MediaUploadRepositoryLegion;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8;
import com.talrinia.pm.repository.TobleroneSyncRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, which acts on an instance someone else created. It
 * is usable for any AddPropertyViewModelBase, including one built through
 * AddPropertyViewModelBase_Factory.newInstance.
 */
public final class AddPropertyViewModelBase_MembersInjector implements MembersInjector<AddPropertyViewModelBase> {
  /**
   * The first eight providers mirror the factory's base-class providers and are passed to
   * BaseViewModel_MembersInjector in declaration order.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Declared type is PropertyTypesRepository, the same as propertyTypesRepositoryProvider further
   * down. The two are kept apart because they fill two different fields on the view model.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Start of the eleven subclass providers, each used by exactly one of the static inject methods
   * below.
   */
  private final Provider<TobleroneSyncRepository> databaseSyncRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Second AreaRepository provider. It feeds areaUnitsRepository, while areaRepositoryProvider
   * feeds the base-class field.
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
   * Stores providers without calling them, so no dependency is created until injectMembers runs.
   * The parameter order matches the factory's list minus the leading Application provider, and
   * callers must keep the same-typed pairs in their exact positions.
   */
  public AddPropertyViewModelBase_MembersInjector(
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
      Provider<MediaUploadRepositoryLegion> mediaUploadRepositoryProvider) {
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
  }

  /**
   * Returns the interface type rather than the concrete class, so callers depend only on
   * injectMembers. The arguments are forwarded to the constructor unchanged and in the same order.
   */
  public static MembersInjector<AddPropertyViewModelBase> create(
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
      Provider<MediaUploadRepositoryLegion> mediaUploadRepositoryProvider) {
    return new AddPropertyViewModelBase_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, databaseSyncRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, areaUnitsRepositoryProvider, myPropertiesRepositoryProvider, featuresRepositoryProvider, imageRepositoryProvider, currencyUnitsDaoProvider, propertyUploadRepositoryProvider, tobleroneServiceProvider, mediaUploadRepositoryProvider);
  }

  /**
   * Each call asks every provider again and overwrites all nineteen fields. Calling it twice on
   * one instance can replace objects set earlier if the providers are not scoped to return the
   * same object.
   */
  @Override
  public void injectMembers(AddPropertyViewModelBase instance) {
    // Base-class fields are written first. The order mirrors the factory's get(), so the two paths
    // leave an instance in the same state.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Subclass fields follow through this class's static setters. These are the same methods the
    // factory calls, so a change to one setter affects both paths.
    injectDatabaseSyncRepository(instance, databaseSyncRepositoryProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectAreaUnitsRepository(instance, areaUnitsRepositoryProvider.get());
    injectMyPropertiesRepository(instance, myPropertiesRepositoryProvider.get());
    injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
    injectCurrencyUnitsDao(instance, currencyUnitsDaoProvider.get());
    injectPropertyUploadRepository(instance, propertyUploadRepositoryProvider.get());
    injectTobleroneService(instance, tobleroneServiceProvider.get());
    injectMediaUploadRepository(instance, mediaUploadRepositoryProvider.get());
  }

  /**
   * Plain field writes with no checks. A null argument leaves the field null, and the target field
   * must be visible to this package for the assignment to compile. Here a TobleroneSyncRepository
   * goes into the field named databaseSyncRepository.
   */
  public static void injectDatabaseSyncRepository(AddPropertyViewModelBase instance,
      TobleroneSyncRepository databaseSyncRepository) {
    instance.databaseSyncRepository = databaseSyncRepository;
  }

  /**
   * Fills the subclass's propertyTypesRepository, which is separate from the base field set by
   * injectPropertyTypesUtils even though both hold a PropertyTypesRepository.
   */
  public static void injectPropertyTypesRepository(AddPropertyViewModelBase instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  /**
   * Called both from injectMembers and from the factory's get(), once per instance on each path.
   */
  public static void injectLocationsRepository(AddPropertyViewModelBase instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  /**
   * An AreaRepository goes into areaUnitsRepository, alongside the base class's own AreaRepository
   * field set through BaseViewModel_MembersInjector.
   */
  public static void injectAreaUnitsRepository(AddPropertyViewModelBase instance,
      AreaRepository areaUnitsRepository) {
    instance.areaUnitsRepository = areaUnitsRepository;
  }

  /**
   * Overwrites any value already in myPropertiesRepository without reading it first.
   */
  public static void injectMyPropertiesRepository(AddPropertyViewModelBase instance,
      MyPropertiesRepository myPropertiesRepository) {
    instance.myPropertiesRepository = myPropertiesRepository;
  }

  /**
   * Same direct-assignment pattern: no validation, and the last call wins.
   */
  public static void injectFeaturesRepository(AddPropertyViewModelBase instance,
      FeaturesRepository featuresRepository) {
    instance.featuresRepository = featuresRepository;
  }

  /**
   * Sets imageRepository on the given instance only. Nothing is shared across view model instances
   * unless the provider itself returns a shared object.
   */
  public static void injectImageRepository(AddPropertyViewModelBase instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }

  /**
   * A CurrencyUnitsDao is assigned directly into currencyUnitsDao and kept alongside the base
   * class's CurrencyRepository field.
   */
  public static void injectCurrencyUnitsDao(AddPropertyViewModelBase instance,
      CurrencyUnitsDao currencyUnitsDao) {
    instance.currencyUnitsDao = currencyUnitsDao;
  }

  /**
   * A PropertyUploadRepositoryApi8 is stored in the field named propertyUploadRepository.
   */
  public static void injectPropertyUploadRepository(AddPropertyViewModelBase instance,
      PropertyUploadRepositoryApi8 propertyUploadRepository) {
    instance.propertyUploadRepository = propertyUploadRepository;
  }

  /**
   * Stores the TobleroneService on the instance; like the other setters, it makes no null check.
   */
  public static void injectTobleroneService(AddPropertyViewModelBase instance,
      TobleroneService tobleroneService) {
    instance.tobleroneService = tobleroneService;
  }

  /**
   * A MediaUploadRepositoryLegion is stored in mediaUploadRepository. This is the last field
   * written by both injectMembers and the factory's get().
   */
  public static void injectMediaUploadRepository(AddPropertyViewModelBase instance,
      MediaUploadRepositoryLegion mediaUploadRepository) {
    instance.mediaUploadRepository = mediaUploadRepository;
  }
}
