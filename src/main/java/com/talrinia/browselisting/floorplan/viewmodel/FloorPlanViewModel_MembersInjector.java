/*
 * Fills the injectable fields of a FloorPlanViewModel that already exists, without building it,
 * which is why there is no Application provider. injectMembers sets the eight BaseViewModel fields
 * through BaseViewModel_MembersInjector, then sets the floor-plan and property-types repositories
 * through this class's own static setters. FloorPlanViewModel_Factory also calls those two
 * setters, so they are the one place where the subclass fields are written. Each call to
 * injectMembers fetches a value from every provider, and calling it again overwrites every field.
 */
package com.talrinia.browselisting.floorplan.viewmodel;

import com.talrinia.browselisting.floorplan.FloorPlanRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloorPlanViewModel_MembersInjector implements MembersInjector<FloorPlanViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Shares its type with propertyTypesRepositoryProvider. This one feeds the base-class
   * propertyTypesUtils field, while the other feeds FloorPlanViewModel's own repository field.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<FloorPlanRepository> floorPlanRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  /**
   * Takes the same providers as FloorPlanViewModel_Factory minus the Application, in the same
   * order, so arguments can be passed through unchanged.
   */
  public FloorPlanViewModel_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<FloorPlanRepository> floorPlanRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.floorPlanRepositoryProvider = floorPlanRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. The two
   * PropertyTypesRepository parameters share a type and must stay in this order.
   */
  public static MembersInjector<FloorPlanViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<FloorPlanRepository> floorPlanRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider) {
    return new FloorPlanViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, floorPlanRepositoryProvider, propertyTypesRepositoryProvider);
  }

  @Override
  public void injectMembers(FloorPlanViewModel instance) {
    // Base-class fields go first, in the same order the factory uses, so both paths leave the
    // object in the same state when given the same providers.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    injectFloorPlanRepository(instance, floorPlanRepositoryProvider.get());
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
  }

  /**
   * Static and takes the instance as a parameter, so the factory can call it without building an
   * injector. It can assign the field only because floorPlanRepository is package-private and this
   * class shares its package.
   */
  public static void injectFloorPlanRepository(FloorPlanViewModel instance,
      FloorPlanRepository floorPlanRepository) {
    instance.floorPlanRepository = floorPlanRepository;
  }

  /**
   * There is no null check here. A null argument is stored as is, and the property-type lookups
   * would then throw NullPointerException when called.
   */
  public static void injectPropertyTypesRepository(FloorPlanViewModel instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }
}
