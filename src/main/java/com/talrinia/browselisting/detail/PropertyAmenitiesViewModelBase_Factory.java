/*
 * Builds PropertyAmenitiesViewModelBase instances for Dagger. The view model's constructor needs
 * only the Application, and the remaining eight dependencies are set afterwards through the static
 * inject methods of BaseViewModel_MembersInjector. Each call to get asks every provider for a
 * fresh value, so whether dependencies are shared depends on how those providers are scoped, not
 * on this class. The static create and newInstance methods offer a way to build the factory
 * itself, or to construct the view model without any member injection.
 */
package com.talrinia.browselisting.detail;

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

/**
 * Implements Factory so Dagger can call get whenever a PropertyAmenitiesViewModelBase is
 * requested.
 */
public final class PropertyAmenitiesViewModelBase_Factory implements Factory<PropertyAmenitiesViewModelBase> {
    /**
     * Providers are stored instead of values, so no dependency is resolved until get runs.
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
     * Stores all nine providers unchanged; create forwards its arguments here in the same order.
     */
    public PropertyAmenitiesViewModelBase_Factory(Provider<Application> applicationProvider,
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

    @Override
    public PropertyAmenitiesViewModelBase get() {
        // Construction has to come first because the member injections below need an existing
        // instance; the Application is the only constructor argument.
        PropertyAmenitiesViewModelBase instance=newInstance(applicationProvider.get());
        // Fills the fields declared by the base view model one at a time; the instance is fully
        // set up only after all eight calls have run.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // Returns a new object on every call because the factory caches nothing.
        return instance;
    }

    /**
     * Static entry point with the same effect as the constructor; its parameter order must match
     * the constructor's, since each argument is forwarded by position.
     */
    public static PropertyAmenitiesViewModelBase_Factory create(
            Provider<Application> applicationProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new PropertyAmenitiesViewModelBase_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Constructs without any member injection, so the base view model fields stay unset until
     * something such as the members injector fills them.
     */
    public static PropertyAmenitiesViewModelBase newInstance(Application application) {
        return new PropertyAmenitiesViewModelBase(application);
    }
}
