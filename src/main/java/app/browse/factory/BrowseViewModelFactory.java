package app.browse.factory;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.SaveSearchRepositoryStrat;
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

import hq.d_2;
import ur.a_2;

/**
 * Each call to get() builds a new BrowseViewModel and calls get() once on all fifteen fields;
 * nothing here is cached between calls.
 */
public final class BrowseViewModelFactory implements d_2<BrowseViewModel> {
    private final a_2<Application> applicationProvider;

    private final a_2<UserSessionManager> appUserManagerProvider;

    private final a_2<ListingRepository> listingRepositoryProvider;

    private final a_2<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final a_2<LocationsRepository> locationsRepositoryProvider;

    private final a_2<AgencyRepository> agencyRepositoryProvider;

    private final a_2<SaveSearchRepositoryStrat> savedSearchRepositoryProvider;

    private final a_2<CurrencyRepository> currencyRepositoryProvider;

    private final a_2<AreaRepository> areaRepositoryProvider;

    /**
     * Same type as propertyTypesRepositoryProvider but a separate dependency: this one is only
     * passed to injectPropertyTypesUtils, never to the constructor.
     */
    private final a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final a_2<NetworkUtils> networkUtilsProvider;

    private final a_2<PreferenceHandler> preferenceHandlerProvider;

    private final a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final a_2<UserManager> userManagerProvider;

    private final a_2<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Parameter order must match create() and the field order. The two PropertyTypesRepository
     * arguments share one type, so swapping them would still compile but would hand each to the
     * wrong place.
     */
    public BrowseViewModelFactory(
        a_2<Application> applicationProvider,
        a_2<UserSessionManager> appUserManagerProvider,
        a_2<ListingRepository> listingRepositoryProvider,
        a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
        a_2<LocationsRepository> locationsRepositoryProvider,
        a_2<AgencyRepository> agencyRepositoryProvider,
        a_2<SaveSearchRepositoryStrat> savedSearchRepositoryProvider,
        a_2<CurrencyRepository> currencyRepositoryProvider,
        a_2<AreaRepository> areaRepositoryProvider,
        a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
        a_2<NetworkUtils> networkUtilsProvider,
        a_2<PreferenceHandler> preferenceHandlerProvider,
        a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
        a_2<UserManager> userManagerProvider,
        a_2<UserDataInfoDao> userDataInfoDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.agencyRepositoryProvider = agencyRepositoryProvider;
        this.savedSearchRepositoryProvider = savedSearchRepositoryProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    }

    @Override
    public BrowseViewModel get() {
        // Only the first seven dependencies go through the constructor; the remaining eight are
        // set afterwards on the built instance.
        BrowseViewModel instance = newInstance(applicationProvider.get(), appUserManagerProvider.get(), listingRepositoryProvider.get(), propertyTypesRepositoryProvider.get(), locationsRepositoryProvider.get(), agencyRepositoryProvider.get(), savedSearchRepositoryProvider.get());
        // These setters run after construction, so the BrowseViewModel constructor cannot rely on
        // any of the eight injected members yet. They are set before get() returns.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        return instance;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it only forwards to it.
     */
    public static BrowseViewModelFactory create(
        a_2<Application> applicationProvider,
        a_2<UserSessionManager> appUserManagerProvider,
        a_2<ListingRepository> listingRepositoryProvider,
        a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
        a_2<LocationsRepository> locationsRepositoryProvider,
        a_2<AgencyRepository> agencyRepositoryProvider,
        a_2<SaveSearchRepositoryStrat> savedSearchRepositoryProvider,
        a_2<CurrencyRepository> currencyRepositoryProvider,
        a_2<AreaRepository> areaRepositoryProvider,
        a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
        a_2<NetworkUtils> networkUtilsProvider,
        a_2<PreferenceHandler> preferenceHandlerProvider,
        a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
        a_2<UserManager> userManagerProvider,
        a_2<UserDataInfoDao> userDataInfoDaoProvider) {
        return new BrowseViewModelFactory(applicationProvider, appUserManagerProvider, listingRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, agencyRepositoryProvider, savedSearchRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Builds the view model from already resolved values, with no member injection. Callers using
     * this directly must set the eight injected members themselves.
     */
    public static BrowseViewModel newInstance(Application application, UserSessionManager appUserManager,
        ListingRepository listingRepository, PropertyTypesRepository propertyTypesRepository,
        LocationsRepository locationsRepository, AgencyRepository agencyRepository,
        SaveSearchRepositoryStrat savedSearchRepository) {
        return new BrowseViewModel(application, appUserManager, listingRepository, propertyTypesRepository, locationsRepository, agencyRepository, savedSearchRepository);
    }
}
