/*
 * Fills the fields of an existing AddLocationFirebaseViewModel as its dagger MembersInjector,
 * using thirteen stored providers. injectMembers takes one value from each provider and hands it
 * to a static setter. The base-class setters of BaseViewModel_MembersInjector run first, then the
 * two of AddLocationViewModel_MembersInjector, the two of
 * AddLocationViewModelRevision2_MembersInjector, and finally this class's own
 * injectFirebaseEventsRepository. That last setter is also called by AddLocationViewModelFactory,
 * which repeats the same sequence after constructing the object.
 */
package di.viewmodel;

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
 * Stateless apart from the final providers, so a single injector can be applied to many instances.
 */
public final class AddLocationViewModelInjector implements dagger.MembersInjector<AddLocationFirebaseViewModel> {
  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Shares its type with locationsRepositoryAppProvider; the two feed different setters, and a
   * swap would compile without error.
   */
  private final javax.inject.Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Feeds the AddLocationViewModel layer's PreferenceHandler, kept apart from the base-layer
   * preferenceHandlerProvider of the same type.
   */
  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2;

  private final javax.inject.Provider<LocationsRepository> locationsRepositoryAppProvider;

  private final javax.inject.Provider<AlgoliaManager> algoliaManagerProvider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Stores the providers without calling any of them. The 5th and 10th parameters share the
   * PreferenceHandler type and the 9th and 11th share the LocationsRepository type, so their order
   * has to match the fields.
   */
  public AddLocationViewModelInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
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
   * Asks every provider once per call, in the fixed order below. If one throws, the fields set
   * before it remain on the instance and the rest stay as they were.
   */
  @Override
  public void injectMembers(AddLocationFirebaseViewModel instance) {
    // Base-class fields first, because dagger injects supertype members before those of subtypes.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // From here the setters belong to the location layers, and the instance must be assignable to
    // the type each setter accepts.
    AddLocationViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    AddLocationViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    AddLocationViewModelRevision2_MembersInjector.injectLocationsRepositoryApp(instance, locationsRepositoryAppProvider.get());
    AddLocationViewModelRevision2_MembersInjector.injectAlgoliaManager(instance, algoliaManagerProvider.get());
    // Only this last field is set by this class directly.
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
  }

  /**
   * Static entry point that returns a new injector over the given providers, in the constructor's
   * order.
   */
  public static dagger.MembersInjector<AddLocationFirebaseViewModel> create(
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
    return new AddLocationViewModelInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, preferenceHandlerProvider2, locationsRepositoryAppProvider, algoliaManagerProvider, firebaseEventsRepositoryProvider);
  }

  /**
   * Writes the field directly, so firebaseEventsRepository must be visible from package
   * di.viewmodel. The method is public and static, so AddLocationViewModelFactory calls it without
   * an injector instance, and the value is stored unchecked.
   */
  public static void injectFirebaseEventsRepository(AddLocationFirebaseViewModel instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }
}
