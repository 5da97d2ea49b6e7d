/*
 * Builds a fully wired AddLocationViewModelRevision2 for Dagger. The constructor stores thirteen
 * providers, and each get() call constructs a new view model from the Application provider, then
 * pushes one value from each of the other twelve providers into it. The twelve field injections
 * run in a fixed order: first the eight shared base view-model fields through
 * BaseViewModel_MembersInjector, then the two AddLocationViewModel fields, then the two fields of
 * this class through the static methods of AddLocationViewModelRevision2_MembersInjector. The
 * factory keeps no state beyond its providers, so one factory can serve any number of get() calls.
 */
package com.talrinia.locations.viewmodel.extended;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationViewModelRevision2_Factory implements Factory<AddLocationViewModelRevision2> {
  /**
   * Only provider whose value reaches the view model's constructor through newInstance; every
   * other provider feeds field injection after the object exists.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * A second PreferenceHandler provider, kept apart from preferenceHandlerProvider because it
   * fills the AddLocationViewModel-level field rather than the base one. Whether both yield the
   * same object depends only on the providers passed in.
   */
  private final Provider<PreferenceHandler> preferenceHandlerProvider2;

  /**
   * A second LocationsRepository provider that fills this class's locationsRepositoryApp field,
   * while locationsRepositoryProvider fills the AddLocationViewModel field.
   */
  private final Provider<LocationsRepository> locationsRepositoryAppProvider;

  private final Provider<AlgoliaManager> algoliaManagerProvider;

  /**
   * Parameter order must match create and its caller. Two pairs share a type (PreferenceHandler,
   * and LocationsRepository), so swapping either pair still compiles but sends each value into the
   * other field.
   */
  public AddLocationViewModelRevision2_Factory(Provider<Application> applicationProvider,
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
    this.applicationProvider = applicationProvider;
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

  @Override
  public AddLocationViewModelRevision2 get() {
    // Construction comes first because every injector writes into an existing object. The
    // constructor therefore runs before this factory has assigned any injected field, so it cannot
    // rely on them.
    AddLocationViewModelRevision2 instance = newInstance(applicationProvider.get());
    // Each provider's get() is called once per get() of this factory. A provider that creates new
    // objects therefore gives every view model its own dependency.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Fields of the intermediate AddLocationViewModel layer are filled after the base ones,
    // following the class hierarchy downward.
    AddLocationViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    AddLocationViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    // These calls reuse the static setters of the matching members injector. Renaming or retyping
    // locationsRepositoryApp or algoliaManager therefore changes both files together.
    AddLocationViewModelRevision2_MembersInjector.injectLocationsRepositoryApp(instance, locationsRepositoryAppProvider.get());
    AddLocationViewModelRevision2_MembersInjector.injectAlgoliaManager(instance, algoliaManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards the same thirteen providers, in the same order, to the
   * constructor.
   */
  public static AddLocationViewModelRevision2_Factory create(
      Provider<Application> applicationProvider,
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
    return new AddLocationViewModelRevision2_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, preferenceHandlerProvider2, locationsRepositoryAppProvider, algoliaManagerProvider);
  }

  /**
   * Can be called on its own to get a view model with none of the injected fields assigned by this
   * factory. Such an object needs injectMembers or the static inject methods before use.
   */
  public static AddLocationViewModelRevision2 newInstance(Application app) {
    return new AddLocationViewModelRevision2(app);
  }
}
