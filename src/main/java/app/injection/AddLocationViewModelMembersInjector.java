/*
 * Fills the injectable fields of a LocationSearchViewModel that has already been constructed,
 * implementing Dagger's MembersInjector for that type. Thirteen providers are captured at
 * construction, and each call to injectMembers takes one value from each and passes it to a static
 * setter. The eight base fields go through BaseViewModel_MembersInjector, two go through
 * AddLocationViewModel_MembersInjector, and the last three go through this class's own static
 * setters, which AddLocationViewModelFactory.get also calls directly. No Application provider is
 * held, because construction is not done here.
 */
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
public final class AddLocationViewModelMembersInjector implements dagger.MembersInjector<LocationSearchViewModel> {
    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    /**
     * This is the first of two PreferenceHandler providers and feeds the base-field setter.
     * preferenceHandlerProvider2 feeds the AddLocationViewModel_MembersInjector setter instead.
     */
    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    private final javax.inject.Provider<LocationsRepository> locationsRepositoryProvider;

    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2;

    private final javax.inject.Provider<LocationsRepository2> locationsRepositoryAppProvider;

    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    private final javax.inject.Provider<AlgoliaPropertyManager> algoliaManagerProvider;

    /**
     * Stores the providers in the given order without calling any of them. create forwards its
     * arguments in this same order, and the two PreferenceHandler parameters can be swapped
     * without any compile error.
     */
    public AddLocationViewModelMembersInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
            javax.inject.Provider<AreaRepository> areaRepositoryProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
            javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
            javax.inject.Provider<LocationsRepository> locationsRepositoryProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2,
            javax.inject.Provider<LocationsRepository2> locationsRepositoryAppProvider,
            javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            javax.inject.Provider<AlgoliaPropertyManager> algoliaManagerProvider) {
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

    /**
     * Each call takes a value from every provider, so injecting the same instance twice replaces
     * all thirteen fields with whatever the providers return the second time. A provider that
     * throws stops injection midway: the fields set before it keep their new values, and the later
     * fields are left untouched.
     */
    @Override
    public void injectMembers(LocationSearchViewModel instance) {
        // The base fields are written before the other five, in the same order that
        // AddLocationViewModelFactory.get uses, so both paths leave an instance in the same state.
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
        // These unqualified calls resolve to the static setters defined at the end of this class.
        injectLocationsRepositoryApp(instance, locationsRepositoryAppProvider.get());
        injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        injectAlgoliaManager(instance, algoliaManagerProvider.get());
    }

    /**
     * Returns the injector typed as dagger.MembersInjector, so callers see only injectMembers. The
     * arguments are forwarded unchanged to the constructor.
     */
    public static dagger.MembersInjector<LocationSearchViewModel> create(
            javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
            javax.inject.Provider<AreaRepository> areaRepositoryProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
            javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
            javax.inject.Provider<LocationsRepository> locationsRepositoryProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider2,
            javax.inject.Provider<LocationsRepository2> locationsRepositoryAppProvider,
            javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            javax.inject.Provider<AlgoliaPropertyManager> algoliaManagerProvider) {
        return new AddLocationViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, preferenceHandlerProvider2, locationsRepositoryAppProvider, firebaseEventsRepositoryProvider, algoliaManagerProvider);
    }

    /**
     * Writes straight to a field of the view model, so that field must stay accessible from the
     * app.injection package. There is no null check: a null argument is stored as it is and
     * overwrites any earlier value. AddLocationViewModelFactory.get calls these same setters, so
     * both injection paths assign these fields in one place.
     */
    public static void injectAlgoliaManager(LocationSearchViewModel instance,
            AlgoliaPropertyManager algoliaManager) {
        instance.algoliaManager = algoliaManager;
    }

    /**
     * Same direct assignment as the other setters, used by injectMembers and by
     * AddLocationViewModelFactory.get.
     */
    public static void injectFirebaseEventsRepository(LocationSearchViewModel instance,
            AnalyticsEventLogger firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }

    /**
     * Sets the field typed LocationsRepository2. The LocationsRepository field is set separately,
     * by AddLocationViewModel_MembersInjector.
     */
    public static void injectLocationsRepositoryApp(LocationSearchViewModel instance,
            LocationsRepository2 locationsRepositoryApp) {
        instance.locationsRepositoryApp = locationsRepositoryApp;
    }
}
