/*
 * Fills the injectable fields of an already constructed AddLocationViewModelRevision2 and never
 * creates one itself. It stores twelve providers, one per field. injectMembers pulls one value
 * from each and writes them in class-hierarchy order: eight base view-model fields, then two
 * AddLocationViewModel fields, then the two fields of this class. The two static inject methods at
 * the end are the only code here that writes the view model's own fields directly.
 * AddLocationViewModelRevision2_Factory calls them as well, so the factory path and the injector
 * path assign those fields the same way.
 */
package com.talrinia.locations.viewmodel.extended;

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
import com.talrinia.locations.managers.extended.AlgoliaManager;
import com.talrinia.locations.viewmodel.AddLocationViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLocationViewModelRevision2_MembersInjector implements MembersInjector<AddLocationViewModelRevision2> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Fills the AddLocationViewModel repository field. It stays distinct from
   * locationsRepositoryAppProvider even though both have the same type.
   */
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Supplies the AddLocationViewModel-level PreferenceHandler field, as opposed to
   * preferenceHandlerProvider for the base-level one.
   */
  private final Provider<PreferenceHandler> preferenceHandlerProvider2;

  private final Provider<LocationsRepository> locationsRepositoryAppProvider;

  private final Provider<AlgoliaManager> algoliaManagerProvider;

  /**
   * Takes the factory's arguments in the same order minus the leading Application provider, which
   * is not needed because this class never constructs the view model.
   */
  public AddLocationViewModelRevision2_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2,
      Provider<LocationsRepository> locationsRepositoryAppProvider,
      Provider<AlgoliaManager> algoliaManagerProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
    this.locationsRepositoryAppProvider = locationsRepositoryAppProvider;
    this.algoliaManagerProvider = algoliaManagerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on that type. The arguments must
   * keep the constructor's order, and the compiler would not catch a swap within the two
   * same-typed pairs.
   */
  public static MembersInjector<AddLocationViewModelRevision2> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider2,
      Provider<LocationsRepository> locationsRepositoryAppProvider,
      Provider<AlgoliaManager> algoliaManagerProvider) {
    return new AddLocationViewModelRevision2_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, preferenceHandlerProvider2, locationsRepositoryAppProvider, algoliaManagerProvider);
  }

  @Override
  public void injectMembers(AddLocationViewModelRevision2 instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    AddLocationViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    AddLocationViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    // These are the same static setters the factory calls, written unqualified here because they
    // are declared in this class.
    injectLocationsRepositoryApp(instance, locationsRepositoryAppProvider.get());
    injectAlgoliaManager(instance, algoliaManagerProvider.get());
  }

  /**
   * Plain field write, so locationsRepositoryApp must be reachable from this package. The value is
   * not checked, and a null repository is stored as it is.
   */
  public static void injectLocationsRepositoryApp(AddLocationViewModelRevision2 instance,
      LocationsRepository locationsRepositoryApp) {
    instance.locationsRepositoryApp = locationsRepositoryApp;
  }

  /**
   * Same pattern as injectLocationsRepositoryApp: a plain assignment that replaces any
   * algoliaManager the instance already held.
   */
  public static void injectAlgoliaManager(AddLocationViewModelRevision2 instance,
      AlgoliaManager algoliaManager) {
    instance.algoliaManager = algoliaManager;
  }
}
