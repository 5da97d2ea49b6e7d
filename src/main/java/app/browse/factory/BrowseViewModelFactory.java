/*
 * Builds a BrowseViewModel for Dagger from fifteen providers held as fields. The first seven
 * supply the constructor arguments, through newInstance. The other eight are then passed one at a
 * time to BaseViewModel_MembersInjector to set fields declared on the base view model. The
 * constructor must run before those inject calls, since they need the instance. Each get() calls
 * every provider once, so whether two view models share a dependency depends on how that provider
 * is scoped.
 */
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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowseViewModelFactory implements Factory<BrowseViewModel> {
    /**
     * The next seven providers feed the view model constructor, in the same order as newInstance's
     * parameters.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<ListingRepository> listingRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final Provider<LocationsRepository> locationsRepositoryProvider;

    private final Provider<AgencyRepository> agencyRepositoryProvider;

    private final Provider<SaveSearchRepositoryStrat> savedSearchRepositoryProvider;

    /**
     * From here on, the providers feed only member injection after construction, not the
     * constructor.
     */
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    /**
     * This has the same type as propertyTypesRepositoryProvider but is kept apart, because its
     * value goes to injectPropertyTypesUtils rather than to the constructor.
     */
    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Only stores the providers. No provider is called until get(), so building the factory does
     * not build any dependency.
     */
    public BrowseViewModelFactory(
        Provider<Application> applicationProvider,
        Provider<UserSessionManager> appUserManagerProvider,
        Provider<ListingRepository> listingRepositoryProvider,
        Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
        Provider<LocationsRepository> locationsRepositoryProvider,
        Provider<AgencyRepository> agencyRepositoryProvider,
        Provider<SaveSearchRepositoryStrat> savedSearchRepositoryProvider,
        Provider<CurrencyRepository> currencyRepositoryProvider,
        Provider<AreaRepository> areaRepositoryProvider,
        Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
        Provider<NetworkUtils> networkUtilsProvider,
        Provider<PreferenceHandler> preferenceHandlerProvider,
        Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
        Provider<UserManager> userManagerProvider,
        Provider<UserDataInfoDao> userDataInfoDaoProvider) {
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

    /**
     * Constructs the instance first and then sets the eight base-class fields. If an inject call
     * is dropped, that field stays unset with no error at this point.
     */
    @Override
    public BrowseViewModel get() {
        // Each get() here pulls a fresh value from its provider at call time. For example, an
        // unscoped provider gives this view model its own ListingRepository.
        BrowseViewModel instance = newInstance(applicationProvider.get(), appUserManagerProvider.get(), listingRepositoryProvider.get(), propertyTypesRepositoryProvider.get(), locationsRepositoryProvider.get(), agencyRepositoryProvider.get(), savedSearchRepositoryProvider.get());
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
     * Static entry point with the same parameters and order as the constructor.
     */
    public static BrowseViewModelFactory create(
        Provider<Application> applicationProvider,
        Provider<UserSessionManager> appUserManagerProvider,
        Provider<ListingRepository> listingRepositoryProvider,
        Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
        Provider<LocationsRepository> locationsRepositoryProvider,
        Provider<AgencyRepository> agencyRepositoryProvider,
        Provider<SaveSearchRepositoryStrat> savedSearchRepositoryProvider,
        Provider<CurrencyRepository> currencyRepositoryProvider,
        Provider<AreaRepository> areaRepositoryProvider,
        Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
        Provider<NetworkUtils> networkUtilsProvider,
        Provider<PreferenceHandler> preferenceHandlerProvider,
        Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
        Provider<UserManager> userManagerProvider,
        Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new BrowseViewModelFactory(applicationProvider, appUserManagerProvider, listingRepositoryProvider, propertyTypesRepositoryProvider, locationsRepositoryProvider, agencyRepositoryProvider, savedSearchRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Runs the constructor alone and skips the member-injection steps in get(). A view model built
     * only through this method lacks the eight base-class fields.
     */
    public static BrowseViewModel newInstance(Application application, UserSessionManager appUserManager,
        ListingRepository listingRepository, PropertyTypesRepository propertyTypesRepository,
        LocationsRepository locationsRepository, AgencyRepository agencyRepository,
        SaveSearchRepositoryStrat savedSearchRepository) {
        return new BrowseViewModel(application, appUserManager, listingRepository, propertyTypesRepository, locationsRepository, agencyRepository, savedSearchRepository);
    }
}
