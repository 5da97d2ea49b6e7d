/*
 * Builds a fully wired AddPropertyViewModelBase for Dagger. The constructor receives only the
 * Application. get() creates the instance through newInstance and then fills eight fields through
 * BaseViewModel_MembersInjector and eleven through the static setters of
 * AddPropertyViewModelBase_MembersInjector. Each value comes from its own stored Provider.
 * Providers are only kept at construction time and are first asked for objects inside get(), so
 * each get() call asks every provider once and returns a new view model.
 */
package com.talrinia.pm.viewmodel;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract: whoever holds this object calls get() whenever it needs an
 * AddPropertyViewModelBase, and nothing here caches the result between calls.
 */
public final class AddPropertyViewModelBase_Factory implements Factory<AddPropertyViewModelBase> {
  /**
   * Used only for the constructor argument in get(); the Application is the one dependency the
   * view model receives at construction rather than by field assignment.
   */
  private final Provider<Application> applicationProvider;

  /**
   * This provider and the next seven feed the fields set through BaseViewModel_MembersInjector,
   * and they are injected before any of the eleven subclass providers that follow.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Same type as propertyTypesRepositoryProvider below, but a separate provider. The base field
   * and the subclass field may end up with one shared object or two different ones, depending on
   * how that binding is scoped.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * This provider and the following ten feed the subclass fields through
   * AddPropertyViewModelBase_MembersInjector. Despite the field name, it supplies a
   * TobleroneSyncRepository, which lands in the view model's databaseSyncRepository field.
   */
  private final Provider<TobleroneSyncRepository> databaseSyncRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Second AreaRepository provider, distinct from areaRepositoryProvider. It fills the subclass
   * field areaUnitsRepository, while the other fills the base class's area repository.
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
   * Only stores the providers and calls none of them, so building the factory has no side effects.
   * Arguments are positional and two pairs share a type: the two PropertyTypesRepository providers
   * and the two AreaRepository providers. Swapping either pair still compiles but wires the wrong
   * object into each field.
   */
  public AddPropertyViewModelBase_Factory(Provider<Application> applicationProvider,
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
    this.applicationProvider = applicationProvider;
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
   * Construction comes first, then base-class fields, then subclass fields. The
   * AddPropertyViewModelBase constructor therefore runs while all nineteen injected fields are
   * still unset and must not rely on them.
   */
  @Override
  public AddPropertyViewModelBase get() {
    // Goes through newInstance so that construction happens in one place for both this path and
    // any caller that uses newInstance directly.
    AddPropertyViewModelBase instance = newInstance(applicationProvider.get());
    // Base-class assignments come first. If a provider's get() throws here, the exception leaves
    // get() and the half-filled instance is dropped without being returned.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Reuses the static setters of the members injector, so the factory and injectMembers write
    // the subclass fields through the same code.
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
    // The instance is fully populated at this point. A later get() call builds a separate object
    // rather than returning this one.
    return instance;
  }

  /**
   * Static helper that is equivalent to the constructor and takes the same twenty providers in the
   * same positional order, so the same caution about the same-typed pairs applies.
   */
  public static AddPropertyViewModelBase_Factory create(Provider<Application> applicationProvider,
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
    return new AddPropertyViewModelBase_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, databaseSyncRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, areaUnitsRepositoryProvider, myPropertiesRepositoryProvider, featuresRepositoryProvider, imageRepositoryProvider, currencyUnitsDaoProvider, propertyUploadRepositoryProvider, tobleroneServiceProvider, mediaUploadRepositoryProvider);
  }

  /**
   * Only constructs the object and leaves every injectable field unset. A caller using this
   * directly must fill those fields afterwards, for example with
   * AddPropertyViewModelBase_MembersInjector.injectMembers.
   */
  public static AddPropertyViewModelBase newInstance(Application application) {
    return new AddPropertyViewModelBase(application);
  }
}
