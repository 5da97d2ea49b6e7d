/*
 * Builds a SavedSearchedViewModelBase in two phases: six constructor dependencies, then the eight
 * members it inherits from the base view model. Fourteen providers are stored once in the
 * constructor. Each get() asks every one of them once, passes the first six results to newInstance
 * and the remaining eight to the static setters of BaseViewModel_MembersInjector. create mirrors
 * the constructor. newInstance builds the view model from values that are already resolved,
 * without any member injection.
 */
package com.talrinia.browselisting.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.SaveSearchRepositoryStrat;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link SavedSearchedViewModelBase} instances and injects the members inherited from the
 * base view model.
 */
public final class SavedSearchedViewModelBase_Factory implements Factory<SavedSearchedViewModelBase> {
  private final Provider<Application> applicationProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  /**
   * PropertyTypesRepository is requested twice per get(): this provider feeds the constructor, and
   * propertyTypesUtilsProvider feeds injectPropertyTypesUtils. Because they are separate
   * providers, whether both places receive the same object depends on how each is bound.
   */
  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<AgencyRepository> agencyRepositoryProvider;

  /**
   * This is the last of the six providers whose values reach the constructor; the fields after it
   * serve only member injection.
   */
  private final Provider<SaveSearchRepositoryStrat> saveSearchRepositoryStratProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Has the same type as propertyTypesRepositoryProvider but is a distinct field, used only after
   * construction.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Stores the fourteen providers without calling them. Parameters three and nine share the type
   * PropertyTypesRepository, so only their position tells them apart, and swapping them would
   * still compile.
   */
  public SavedSearchedViewModelBase_Factory(Provider<Application> applicationProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<SaveSearchRepositoryStrat> saveSearchRepositoryStratProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.agencyRepositoryProvider = agencyRepositoryProvider;
    this.saveSearchRepositoryStratProvider = saveSearchRepositoryStratProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
  }

  /**
   * Each call yields a new view model and fourteen provider calls, six before construction and
   * eight after it.
   */
  @Override
  public SavedSearchedViewModelBase get() {
    // Arguments are evaluated left to right, so the constructor's providers are asked in field
    // order. The base members below are still unset while the SavedSearchedViewModelBase
    // constructor runs.
    SavedSearchedViewModelBase instance = newInstance(applicationProvider.get(), listingRepositoryProvider.get(), propertyTypesRepositoryProvider.get(), locationsRepositoryProvider.get(), agencyRepositoryProvider.get(), saveSearchRepositoryStratProvider.get());
    // If any of these providers throws, the exception leaves get() before the return, so an
    // instance with only some base members set is never handed out.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on each call.
   */
  public static SavedSearchedViewModelBase_Factory create(
      Provider<Application> applicationProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<AgencyRepository> agencyRepositoryProvider,
      Provider<SaveSearchRepositoryStrat> saveSearchRepositoryStratProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new SavedSearchedViewModelBase_Factory(applicationProvider, listingRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, agencyRepositoryProvider, saveSearchRepositoryStratProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * Does no member injection: the returned view model has its eight base members unset until
   * something such as SavedSearchedViewModelBase_MembersInjector fills them in.
   */
  public static SavedSearchedViewModelBase newInstance(Application application,
      ListingRepository listingRepository, PropertyTypesRepository propertyTypesRepository,
      LocationsRepository locationsRepository, AgencyRepository agencyRepository,
      SaveSearchRepositoryStrat saveSearchRepositoryStrat) {
    return new SavedSearchedViewModelBase(application, listingRepository, propertyTypesRepository, locationsRepository, agencyRepository, saveSearchRepositoryStrat);
  }
}
