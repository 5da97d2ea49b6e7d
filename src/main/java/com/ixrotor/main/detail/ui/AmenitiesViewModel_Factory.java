/*
 * Builds PropertyAmenitiesViewModel instances for Dagger. It holds nine providers. get()
 * constructs the view model from the Application alone, then fills eight base view-model
 * dependencies through BaseViewModel_MembersInjector, taking one value from each remaining
 * provider. No instance is cached, so every get() returns a new view model and calls each provider
 * once.
 */
package com.ixrotor.main.detail.ui;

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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AmenitiesViewModel_Factory
        implements Factory<PropertyAmenitiesViewModel> {
    /**
     * Used only for the constructor argument. The other eight providers feed member injection
     * after construction.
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

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public AmenitiesViewModel_Factory(Provider<Application> applicationProvider,
                                      Provider<CurrencyRepository> currencyRepositoryProvider,
                                      Provider<AreaRepository> areaRepositoryProvider,
                                      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                      Provider<NetworkUtils> networkUtilsProvider,
                                      Provider<PreferenceHandler> preferenceHandlerProvider,
                                      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                      Provider<UserManager> userManagerProvider,
                                      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        this.applicationProvider = applicationProvider;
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
     * Construction must come first because the member setters need an existing instance. The
     * injected members are filled only after the constructor returns, so the constructor cannot
     * rely on them.
     */
    @Override
    public PropertyAmenitiesViewModel get() {
        PropertyAmenitiesViewModel instance = newInstance(applicationProvider.get());
        // The eight injections run in a fixed order, each calling its provider's get() once. If a
        // provider throws, the half-built instance is never returned.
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
     * Static entry point equivalent to the constructor, taking the same nine providers in the same
     * order.
     */
    public static AmenitiesViewModel_Factory create(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new AmenitiesViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Creates the view model from the Application with no member injection. A caller using this
     * directly must inject the base members itself.
     */
    public static PropertyAmenitiesViewModel newInstance(Application application) {
        return new PropertyAmenitiesViewModel(application);
    }
}
