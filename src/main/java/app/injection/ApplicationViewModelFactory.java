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
public final class ApplicationViewModelFactory implements hq.d_2<CommuteLocationViewModel> {
    /**
     * Every dependency is held as a source and read through get() only when get() below runs, so
     * this class keeps no dependency instance between calls.
     */
    private final ur.a_2<Application> applicationProvider;

    private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

    private final ur.a_2<AreaRepository> areaRepositoryProvider;

    private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final ur.a_2<NetworkUtils> networkUtilsProvider;

    private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

    private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final ur.a_2<UserManager> userManagerProvider;

    private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

    private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    private final ur.a_2<CommuteLocationRepository> commuteLocationsRepositoryProvider;

    /**
     * Each parameter has a distinct type argument, so a reordering here or in create() that is not
     * mirrored in the other fails to compile instead of wiring a wrong object.
     */
    public ApplicationViewModelFactory(ur.a_2<Application> applicationProvider,
            ur.a_2<CurrencyRepository> currencyRepositoryProvider,
            ur.a_2<AreaRepository> areaRepositoryProvider,
            ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
            ur.a_2<NetworkUtils> networkUtilsProvider,
            ur.a_2<PreferenceHandler> preferenceHandlerProvider,
            ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            ur.a_2<UserManager> userManagerProvider,
            ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
            ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            ur.a_2<CommuteLocationRepository> commuteLocationsRepositoryProvider) {
        // Stored without null checks; a null source throws NullPointerException only when get()
        // reaches it, not at construction.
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

    @Override
    public CommuteLocationViewModel get() {
        // Construction must come first because every later step writes into this instance.
        CommuteLocationViewModel instance = newInstance(applicationProvider.get());
        // This sequence repeats BaseViewModelMembersInjector.injectMembers; a dependency added
        // there has to be added here too, or instances from this factory are left without it.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // The last two fields are assigned by BaseViewModelMembersInjector's static helpers, which
        // write them directly on CommuteLocationViewModel.
        BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        BaseViewModelMembersInjector.injectCommuteLocationsRepository(instance, commuteLocationsRepositoryProvider.get());
        // If any get() throws, the partly injected instance is dropped and never returned.
        return instance;
    }

    public static ApplicationViewModelFactory create(ur.a_2<Application> applicationProvider,
            ur.a_2<CurrencyRepository> currencyRepositoryProvider,
            ur.a_2<AreaRepository> areaRepositoryProvider,
            ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
            ur.a_2<NetworkUtils> networkUtilsProvider,
            ur.a_2<PreferenceHandler> preferenceHandlerProvider,
            ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            ur.a_2<UserManager> userManagerProvider,
            ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
            ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            ur.a_2<CommuteLocationRepository> commuteLocationsRepositoryProvider) {
        return new ApplicationViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, firebaseEventsRepositoryProvider, commuteLocationsRepositoryProvider);
    }

    /**
     * The result has none of its injected fields set; they keep their default values until an
     * injector runs.
     */
    public static CommuteLocationViewModel newInstance(Application application) {
        return new CommuteLocationViewModel(application);
    }
}
