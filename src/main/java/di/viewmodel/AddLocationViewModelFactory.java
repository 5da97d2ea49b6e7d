/*
 * Creates new AddLocationFirebaseViewModel objects for dagger as a dagger.internal.Factory. get()
 * builds the object through newInstance with the Application from the first provider. It then sets
 * thirteen injected fields layer by layer: the BaseViewModel setters, the AddLocationViewModel
 * setters, the AddLocationViewModelRevision2 setters, and finally the setter from
 * AddLocationViewModelInjector in this package. The factory keeps nothing but its fourteen
 * providers, so get() can be called repeatedly, and each call returns a separate object.
 */
package di.viewmodel;

import android.app.Application;

import com.ixrotor.main.repositries.AnalyticsEventLogger;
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
import com.talrinia.locations.viewmodel.extended.AddLocationViewModelRevision2_MembersInjector;

/**
 * Does the same field work as AddLocationViewModelInjector plus construction, so a new field on
 * the view model needs a matching provider and setter call in both classes.
 */
public final class AddLocationViewModelFactory implements dagger.internal.Factory<AddLocationFirebaseViewModel> {
  /**
   * Used only for the constructor argument, never for field injection.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final javax.inject.Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Second PreferenceHandler provider. It feeds
   * AddLocationViewModel_MembersInjector.injectPreferenceHandler, while preferenceHandlerProvider
   * feeds the BaseViewModel setter of the same name.
   */
  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2;

  /**
   * Same LocationsRepository type as locationsRepositoryProvider, but its value goes to the
   * Revision2 layer's injectLocationsRepositoryApp.
   */
  private final javax.inject.Provider<LocationsRepository> locationsRepositoryAppProvider;

  private final javax.inject.Provider<AlgoliaManager> algoliaManagerProvider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Stores the providers without calling them. Two pairs share a type, PreferenceHandler (6th and
   * 11th) and LocationsRepository (10th and 12th), so mixing up their order still compiles but
   * swaps the values.
   */
  public AddLocationViewModelFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<LocationsRepository> locationsRepositoryProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2,
      javax.inject.Provider<LocationsRepository> locationsRepositoryAppProvider,
      javax.inject.Provider<AlgoliaManager> algoliaManagerProvider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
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
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
  }

  /**
   * Each call makes a fresh view model and asks each provider for one value. If a provider or
   * setter throws, the half-filled instance is dropped and nothing is returned.
   */
  @Override
  public AddLocationFirebaseViewModel get() {
    // The object must exist before any setter can write to it, so construction comes first and
    // uses only the Application.
    AddLocationFirebaseViewModel instance = newInstance(applicationProvider.get());
    // Supertype fields are set before subtype fields, following dagger's member-injection order.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The AddLocationViewModel layer sets its own PreferenceHandler from the second provider,
    // separate from the base-layer one set above.
    AddLocationViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    AddLocationViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    AddLocationViewModelRevision2_MembersInjector.injectLocationsRepositoryApp(instance, locationsRepositoryAppProvider.get());
    AddLocationViewModelRevision2_MembersInjector.injectAlgoliaManager(instance, algoliaManagerProvider.get());
    // Reuses the static setter of AddLocationViewModelInjector so the field write lives in one
    // place for both classes.
    AddLocationViewModelInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Returned only after all thirteen fields are set, so callers never receive a partly injected
    // object.
    return instance;
  }

  /**
   * Static entry point for dagger-built code. It returns a new factory and keeps the constructor's
   * parameter order.
   */
  public static AddLocationViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<LocationsRepository> locationsRepositoryProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2,
      javax.inject.Provider<LocationsRepository> locationsRepositoryAppProvider,
      javax.inject.Provider<AlgoliaManager> algoliaManagerProvider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    return new AddLocationViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, preferenceHandlerProvider2, locationsRepositoryAppProvider, algoliaManagerProvider, firebaseEventsRepositoryProvider);
  }

  /**
   * Only creates the object and sets no injected fields; callers that use it alone get an instance
   * with all thirteen fields unset.
   */
  public static AddLocationFirebaseViewModel newInstance(Application application) {
    return new AddLocationFirebaseViewModel(application);
  }
}
