/*
 * Builds a FloorPlanViewModel for the Dagger graph in two stages. It first constructs the instance
 * from the Application alone, then fills the eight fields inherited from BaseViewModel and the two
 * declared by FloorPlanViewModel through static injection methods. It holds one provider per
 * dependency, set once in the constructor, and asks each provider for a value on every get() call.
 * Whether separate view models share those objects therefore depends on how each provider is
 * bound. The create method and the constructor take the same eleven providers in the same order.
 */
package com.talrinia.browselisting.floorplan.viewmodel;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloorPlanViewModel_Factory implements Factory<FloorPlanViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Has the same type as propertyTypesRepositoryProvider but feeds the base-class field through
   * injectPropertyTypesUtils. The two are kept apart so each field gets its own provider.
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
   * Parameter order matters here. The fourth and last providers share the PropertyTypesRepository
   * type, so swapping them would still compile but would put each repository in the other field.
   */
  public FloorPlanViewModel_Factory(Provider<Application> applicationProvider,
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
    this.applicationProvider = applicationProvider;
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

  @Override
  public FloorPlanViewModel get() {
    // Only the Application goes through the constructor; every other dependency is set afterwards,
    // so the object is not ready for use until this method returns.
    FloorPlanViewModel instance = newInstance(applicationProvider.get());
    // Base-class fields are set before the subclass ones. The preference handler set here is the
    // one that getFloorPlanDetail and getFloorPlans read the language from.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // These two calls reuse the members injector's static setters, which write the package-private
    // fields directly.
    FloorPlanViewModel_MembersInjector.injectFloorPlanRepository(instance, floorPlanRepositoryProvider.get());
    FloorPlanViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is fetched until get() is called.
   */
  public static FloorPlanViewModel_Factory create(Provider<Application> applicationProvider,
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
    return new FloorPlanViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, floorPlanRepositoryProvider, propertyTypesRepositoryProvider);
  }

  /**
   * Plain construction with no injection at all. A caller that uses this alone must set the fields
   * itself, for example through FloorPlanViewModel_MembersInjector.
   */
  public static FloorPlanViewModel newInstance(Application application) {
    return new FloorPlanViewModel(application);
  }
}
