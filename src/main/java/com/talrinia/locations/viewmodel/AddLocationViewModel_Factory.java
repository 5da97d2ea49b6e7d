/*
 * Builds a fully wired AddLocationViewModel on demand for Dagger. The constructor and create only
 * store one Provider per dependency. Each get call then constructs the view model from the
 * Application, fills the base-class members through BaseViewModel_MembersInjector, and fills the
 * subclass's own members through AddLocationViewModel_MembersInjector. Because providers are held
 * rather than resolved early, every get call asks each provider again, and the binding's scope
 * decides whether the returned objects are shared or new. The order inside get matters:
 * construction first, base members next, subclass members last.
 */
package com.talrinia.locations.viewmodel;

import android.app.Application;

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

/**
 * Each field is a Provider rather than a value, so nothing is created until get is called.
 */
public final class AddLocationViewModel_Factory implements Factory<AddLocationViewModel> {
    /**
     * This is the only provider used to build the object itself; all the others feed member
     * assignment after the object exists.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    private final Provider<LocationsRepository> locationsRepositoryProvider;

    /**
     * This is a second provider of the same PreferenceHandler type as preferenceHandlerProvider.
     * The first feeds the base-class injector and this one feeds AddLocationViewModel's own
     * preferenceHandler field, so swapping them still compiles but changes which provider backs
     * each member.
     */
    private final Provider<PreferenceHandler> preferenceHandlerProvider2;

    /**
     * Arguments are matched by position. Two of them share the PreferenceHandler type, so an
     * ordering mistake between those two is not caught by the type checker.
     */
    public AddLocationViewModel_Factory(Provider<Application> applicationProvider,
                                        Provider<CurrencyRepository> currencyRepositoryProvider,
                                        Provider<AreaRepository> areaRepositoryProvider,
                                        Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                        Provider<NetworkUtils> networkUtilsProvider,
                                        Provider<PreferenceHandler> preferenceHandlerProvider,
                                        Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                        Provider<UserManager> userManagerProvider,
                                        Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                        Provider<LocationsRepository> locationsRepositoryProvider,
                                        Provider<PreferenceHandler> preferenceHandlerProvider2) {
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
    }

    @Override
    public AddLocationViewModel get() {
        // Only the Application is passed to the constructor, so none of the members assigned below
        // are set while the AddLocationViewModel constructor runs.
        AddLocationViewModel instance = newInstance(applicationProvider.get());
        // Base-class members are assigned before the subclass ones, in the same order as
        // injectMembers in AddLocationViewModel_MembersInjector. If any provider's get throws
        // here, the partly filled instance is never returned.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // Subclass members are assigned last. If the two PreferenceHandler assignments ever reach
        // the same field, the value from preferenceHandlerProvider2 is the one that stays.
        AddLocationViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
        AddLocationViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
        // The caller receives the instance only after all ten member assignments have completed.
        return instance;
    }

    /**
     * This static entry point does exactly what the constructor does, with the same argument
     * order.
     */
    public static AddLocationViewModel_Factory create(Provider<Application> applicationProvider,
                                                      Provider<CurrencyRepository> currencyRepositoryProvider,
                                                      Provider<AreaRepository> areaRepositoryProvider,
                                                      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                      Provider<NetworkUtils> networkUtilsProvider,
                                                      Provider<PreferenceHandler> preferenceHandlerProvider,
                                                      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                      Provider<UserManager> userManagerProvider,
                                                      Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                                      Provider<LocationsRepository> locationsRepositoryProvider,
                                                      Provider<PreferenceHandler> preferenceHandlerProvider2) {
        return new AddLocationViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, preferenceHandlerProvider2);
    }

    /**
     * This builds the view model without assigning any members. Callers using it alone must inject
     * them afterwards, for example through AddLocationViewModel_MembersInjector.injectMembers.
     */
    public static AddLocationViewModel newInstance(Application application) {
        return new AddLocationViewModel(application);
    }
}
