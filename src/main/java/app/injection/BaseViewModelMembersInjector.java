/*
 * Fills the injectable fields of an already constructed CommuteLocationViewModel, implementing
 * Dagger's MembersInjector for that type. Ten providers are captured at construction, and each
 * injectMembers call takes one value from each. The eight base fields go through
 * BaseViewModel_MembersInjector, and the last two through this class's static setters.
 * ApplicationViewModelFactory.get reuses those setters, so the factory path and this path assign
 * the same fields in the same order.
 */
package app.injection;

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
 * Injects the dependencies of an existing {@link CommuteLocationViewModel}.
 */
public final class BaseViewModelMembersInjector implements dagger.MembersInjector<CommuteLocationViewModel> {
    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * This and commuteLocationsRepositoryProvider feed the two setters defined in this class. The
     * other eight providers feed BaseViewModel_MembersInjector.
     */
    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    private final javax.inject.Provider<CommuteLocationRepository> commuteLocationsRepositoryProvider;

    /**
     * Stores the providers without calling them. create forwards its arguments in this same order.
     */
    public BaseViewModelMembersInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
            javax.inject.Provider<AreaRepository> areaRepositoryProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
            javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
            javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            javax.inject.Provider<CommuteLocationRepository> commuteLocationsRepositoryProvider) {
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
     * Each call takes a fresh value from every provider, so injecting one instance twice
     * overwrites all ten fields. If a provider throws, the fields set before it keep their new
     * values and the later ones are left untouched.
     */
    @Override
    public void injectMembers(CommuteLocationViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // These unqualified calls resolve to the static setters at the end of this class and run
        // only after all eight base fields are set.
        injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        injectCommuteLocationsRepository(instance, commuteLocationsRepositoryProvider.get());
    }

    /**
     * Returns the injector typed as dagger.MembersInjector, so callers see only injectMembers. The
     * arguments are forwarded unchanged to the constructor.
     */
    public static dagger.MembersInjector<CommuteLocationViewModel> create(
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
        return new BaseViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, firebaseEventsRepositoryProvider, commuteLocationsRepositoryProvider);
    }

    /**
     * Writes straight to the view model's field, so that field must stay accessible from the
     * app.injection package. There is no null check: a null argument is stored as it is.
     * ApplicationViewModelFactory.get also calls this setter.
     */
    public static void injectCommuteLocationsRepository(CommuteLocationViewModel instance,
            CommuteLocationRepository commuteLocationsRepository) {
        instance.commuteLocationsRepository = commuteLocationsRepository;
    }

    /**
     * Same direct field assignment, shared by injectMembers and ApplicationViewModelFactory.get.
     */
    public static void injectFirebaseEventsRepository(CommuteLocationViewModel instance,
            AnalyticsEventLogger firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }
}
