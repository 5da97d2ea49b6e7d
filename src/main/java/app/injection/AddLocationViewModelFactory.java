/*
 * Builds a fresh LocationSearchViewModel from an Application, then fills its other dependencies by
 * field injection, serving as the Dagger factory for that type. The constructor and create only
 * store fourteen providers, and nothing is resolved until get runs. get constructs the object
 * through newInstance, then takes one value from each remaining provider and hands it to three
 * groups of static setters: those of BaseViewModel_MembersInjector, those of
 * AddLocationViewModel_MembersInjector, and the three in AddLocationViewModelMembersInjector.
 * AddLocationViewModelMembersInjector.injectMembers repeats the same thirteen assignments in the
 * same order, so a field added to one path must also be added to the other.
 */
package app.injection;

import android.app.Application;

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
 * Creates {@link LocationSearchViewModel} instances and injects their dependencies.
 */
public final class AddLocationViewModelFactory implements dagger.internal.Factory<LocationSearchViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    /**
     * This is one of two PreferenceHandler providers. This one feeds the
     * BaseViewModel_MembersInjector setter, and preferenceHandlerProvider2 feeds the
     * AddLocationViewModel_MembersInjector setter. Because both have the same type, swapping them
     * in a constructor or create call still compiles.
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
     * Only stores the providers and calls none of them, so building the factory has no side
     * effects. A provider that would fail only fails later, inside get. The argument order must
     * match the order create forwards.
     */
    public AddLocationViewModelFactory(javax.inject.Provider<Application> applicationProvider,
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
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
        this.algoliaManagerProvider = algoliaManagerProvider;
    }

    /**
     * Each call constructs a new view model and calls get once on every provider, so whether two
     * view models share a dependency depends only on how each provider is scoped. If any provider
     * throws, the exception leaves this method and the partly injected instance is dropped,
     * because it has not yet been returned.
     */
    @Override
    public LocationSearchViewModel get() {
        // The Application is the only constructor argument. Every other dependency is written into
        // fields after construction, so none of them is set yet while the view model's constructor
        // runs.
        LocationSearchViewModel instance = newInstance(applicationProvider.get());
        // The eight base fields are set first, in this order: currency, area, property types,
        // network, preferences, language, user manager and user data DAO. The same order is used
        // in AddLocationViewModelMembersInjector.injectMembers.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // Next come the two fields handled by AddLocationViewModel_MembersInjector, fed from
        // locationsRepositoryProvider and the second PreferenceHandler provider.
        AddLocationViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
        AddLocationViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
        // The last three fields go through the static setters of
        // AddLocationViewModelMembersInjector, which assign them directly on the instance after
        // every other setter has run.
        AddLocationViewModelMembersInjector.injectLocationsRepositoryApp(instance, locationsRepositoryAppProvider.get());
        AddLocationViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        AddLocationViewModelMembersInjector.injectAlgoliaManager(instance, algoliaManagerProvider.get());
        // The instance is returned only after all thirteen setters have run, so callers of get
        // never receive a partly filled view model.
        return instance;
    }

    /**
     * Static entry point that gives the same result as calling the constructor with the same
     * fourteen providers in the same order. No validation or null check happens here.
     */
    public static AddLocationViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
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
        return new AddLocationViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, preferenceHandlerProvider2, locationsRepositoryAppProvider, firebaseEventsRepositoryProvider, algoliaManagerProvider);
    }

    /**
     * Constructs the view model with only the Application and injects no fields. A caller that
     * uses this outside get must still run member injection, for example through
     * AddLocationViewModelMembersInjector.injectMembers, before using the object.
     */
    public static LocationSearchViewModel newInstance(Application application) {
        return new LocationSearchViewModel(application);
    }
}
