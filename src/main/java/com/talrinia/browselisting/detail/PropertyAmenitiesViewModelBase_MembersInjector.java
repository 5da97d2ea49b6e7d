/*
 * Sets the base view model dependencies on a PropertyAmenitiesViewModelBase that already exists,
 * such as one built through the factory's newInstance. It holds eight providers, the same set the
 * factory uses but without the Application. injectMembers takes one value from each provider and
 * passes it to the matching BaseViewModel_MembersInjector method, so the view model gets the same
 * fields the factory's get would set.
 */
package com.talrinia.browselisting.detail;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector, so Dagger can pass it an already created instance instead of asking
 * it to build one.
 */
public final class PropertyAmenitiesViewModelBase_MembersInjector implements MembersInjector<PropertyAmenitiesViewModelBase> {
    /**
     * As in the factory, providers are kept so values are fetched only when injectMembers is
     * called.
     */
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Stores the eight providers in the given order; create forwards its arguments here unchanged.
     */
    public PropertyAmenitiesViewModelBase_MembersInjector(
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserDataInfoDao> userDataInfoDaoProvider) {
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
    public void injectMembers(PropertyAmenitiesViewModelBase instance) {
        // Each provider is queried on every call, so injecting two instances can hand them
        // separate dependency objects unless the provider itself returns a shared one.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        // After this last call, every field the base view model expects has been set.
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    }

    /**
     * Returns the injector through the MembersInjector interface, so callers depend only on
     * injectMembers and not on this concrete class.
     */
    public static MembersInjector<PropertyAmenitiesViewModelBase> create(
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new PropertyAmenitiesViewModelBase_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }
}
