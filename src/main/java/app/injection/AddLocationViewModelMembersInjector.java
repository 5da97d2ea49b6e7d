package app.injection;

import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.LocationsRepository2;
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
import com.talrinia.locations.viewmodel.AddLocationViewModel_MembersInjector;

/**
 * Injects the dependencies of an existing {@link LocationSearchViewModel}.
 */
public final class AddLocationViewModelMembersInjector implements gq.a_2<LocationSearchViewModel> {
    /**
     * Sources are read on every injectMembers call, so injecting the same instance twice replaces
     * each field with whatever get() returns at that moment.
     */
    private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

    private final ur.a_2<AreaRepository> areaRepositoryProvider;

    private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final ur.a_2<NetworkUtils> networkUtilsProvider;

    private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

    private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final ur.a_2<UserManager> userManagerProvider;

    private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

    private final ur.a_2<LocationsRepository> locationsRepositoryProvider;

    /**
     * A second PreferenceHandler source; preferenceHandlerProvider feeds
     * BaseViewModel_MembersInjector and this one feeds AddLocationViewModel_MembersInjector.
     */
    private final ur.a_2<PreferenceHandler> preferenceHandlerProvider2;

    private final ur.a_2<LocationsRepository2> locationsRepositoryAppProvider;

    private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    private final ur.a_2<AlgoliaPropertyManager> algoliaManagerProvider;

    /**
     * No Application is taken because the instance already exists. The fifth and tenth parameters
     * share the type PreferenceHandler, so swapping them here or in create() compiles and hands
     * each injector the other's handler.
     */
    public AddLocationViewModelMembersInjector(ur.a_2<CurrencyRepository> currencyRepositoryProvider,
            ur.a_2<AreaRepository> areaRepositoryProvider,
            ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
            ur.a_2<NetworkUtils> networkUtilsProvider,
            ur.a_2<PreferenceHandler> preferenceHandlerProvider,
            ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            ur.a_2<UserManager> userManagerProvider,
            ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
            ur.a_2<LocationsRepository> locationsRepositoryProvider,
            ur.a_2<PreferenceHandler> preferenceHandlerProvider2,
            ur.a_2<LocationsRepository2> locationsRepositoryAppProvider,
            ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            ur.a_2<AlgoliaPropertyManager> algoliaManagerProvider) {
        // No null checks; a null source throws NullPointerException from injectMembers after the
        // fields before it have already been written.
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
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
        this.algoliaManagerProvider = algoliaManagerProvider;
    }

    @Override
    public void injectMembers(LocationSearchViewModel instance) {
        // Order is base class, then AddLocationViewModel_MembersInjector, then this app's three
        // fields, the same as AddLocationViewModelFactory.get(); keep both lists in step.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        AddLocationViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
        // Takes preferenceHandlerProvider2, not the handler given to the base injector a few lines
        // above.
        AddLocationViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
        // These three fields are declared on LocationSearchViewModel and are written by the static
        // helpers below.
        injectLocationsRepositoryApp(instance, locationsRepositoryAppProvider.get());
        injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        injectAlgoliaManager(instance, algoliaManagerProvider.get());
    }

    /**
     * Returned as its interface type, so callers reach only injectMembers.
     */
    public static gq.a_2<LocationSearchViewModel> create(
            ur.a_2<CurrencyRepository> currencyRepositoryProvider,
            ur.a_2<AreaRepository> areaRepositoryProvider,
            ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
            ur.a_2<NetworkUtils> networkUtilsProvider,
            ur.a_2<PreferenceHandler> preferenceHandlerProvider,
            ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            ur.a_2<UserManager> userManagerProvider,
            ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
            ur.a_2<LocationsRepository> locationsRepositoryProvider,
            ur.a_2<PreferenceHandler> preferenceHandlerProvider2,
            ur.a_2<LocationsRepository2> locationsRepositoryAppProvider,
            ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            ur.a_2<AlgoliaPropertyManager> algoliaManagerProvider) {
        return new AddLocationViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, preferenceHandlerProvider2, locationsRepositoryAppProvider, firebaseEventsRepositoryProvider, algoliaManagerProvider);
    }

    /**
     * Assigns the field directly, so algoliaManager has to stay visible to this package;
     * AddLocationViewModelFactory.get() relies on this helper too. A null argument is stored as
     * given.
     */
    public static void injectAlgoliaManager(LocationSearchViewModel instance,
            AlgoliaPropertyManager algoliaManager) {
        instance.algoliaManager = algoliaManager;
    }

    /**
     * Same direct-field rule for firebaseEventsRepository; null is stored as given.
     */
    public static void injectFirebaseEventsRepository(LocationSearchViewModel instance,
            AnalyticsEventLogger firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }

    /**
     * Same direct-field rule for locationsRepositoryApp; null is stored as given.
     */
    public static void injectLocationsRepositoryApp(LocationSearchViewModel instance,
            LocationsRepository2 locationsRepositoryApp) {
        instance.locationsRepositoryApp = locationsRepositoryApp;
    }
}
