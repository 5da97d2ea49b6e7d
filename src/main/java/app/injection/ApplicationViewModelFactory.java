/*
 * Builds a fresh CommuteLocationViewModel from an Application, then fills ten more fields from
 * stored providers, serving as the Dagger factory for that type. The constructor and create only
 * capture eleven providers, which are resolved in get. The eight base fields go through
 * BaseViewModel_MembersInjector. The two remaining fields go through the static setters in
 * BaseViewModelMembersInjector, the same setters its injectMembers uses, so both paths set the
 * same fields in the same order.
 */
package app.injection;

import android.app.Application;

import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.CommuteLocationRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

/**
 * Creates {@link CommuteLocationViewModel} instances and injects their dependencies.
 */
public final class ApplicationViewModelFactory implements dagger.internal.Factory<CommuteLocationViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * This and commuteLocationsRepositoryProvider are the only providers beyond the Application
     * and the shared base set. Their values go through the BaseViewModelMembersInjector setters.
     */
    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    private final javax.inject.Provider<CommuteLocationRepository> commuteLocationsRepositoryProvider;

    /**
     * Only stores the eleven providers and calls none of them, so any failure in a provider shows
     * up later, in get. create forwards its arguments in this same order.
     */
    public ApplicationViewModelFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
            javax.inject.Provider<AreaRepository> areaRepositoryProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
            javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
            javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            javax.inject.Provider<CommuteLocationRepository> commuteLocationsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
        this.commuteLocationsRepositoryProvider = commuteLocationsRepositoryProvider;
    }

    /**
     * Each call constructs a new view model and calls get once on every provider, so whether
     * instances share a dependency depends on each provider's scoping. An exception from any
     * provider propagates out, and the partly injected instance is never returned.
     */
    @Override
    public CommuteLocationViewModel get() {
        // The Application is the only constructor argument, so none of the injected fields is set
        // yet while the view model's constructor runs.
        CommuteLocationViewModel instance = newInstance(applicationProvider.get());
        // The base fields are written first, in the same order as
        // BaseViewModelMembersInjector.injectMembers.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // The last two fields are written through the static setters of
        // BaseViewModelMembersInjector. A new injectable field on this view model needs a line
        // here and one in that class's injectMembers.
        BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        BaseViewModelMembersInjector.injectCommuteLocationsRepository(instance, commuteLocationsRepositoryProvider.get());
        return instance;
    }

    /**
     * Static entry point that gives the same result as the constructor with the same eleven
     * providers in the same order. No checks are performed.
     */
    public static ApplicationViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
            javax.inject.Provider<AreaRepository> areaRepositoryProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
            javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
            javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            javax.inject.Provider<CommuteLocationRepository> commuteLocationsRepositoryProvider) {
        return new ApplicationViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, firebaseEventsRepositoryProvider, commuteLocationsRepositoryProvider);
    }

    /**
     * Constructs the view model with only the Application and injects nothing. Outside get, the
     * caller must run member injection, for example BaseViewModelMembersInjector.injectMembers,
     * before using the object.
     */
    public static CommuteLocationViewModel newInstance(Application application) {
        return new CommuteLocationViewModel(application);
    }
}
