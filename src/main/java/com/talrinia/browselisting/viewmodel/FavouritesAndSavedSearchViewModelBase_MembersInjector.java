/*
 * Fills the inherited dependencies of a FavouritesAndSavedSearchViewModelBase that already exists.
 * The eight Providers are stored at construction and queried only when injectMembers runs, which
 * hands each value to BaseViewModel_MembersInjector in the same order as the factory's get. It
 * never calls the view model's constructor, so the Application must already have been passed by
 * whoever created the instance.
 */
package com.talrinia.browselisting.viewmodel;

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
 * Sets the same eight members as FavouritesAndSavedSearchViewModelBase_Factory.get; keeping the
 * two lists equal ensures objects built by either path end up with the same members filled.
 */
public final class FavouritesAndSavedSearchViewModelBase_MembersInjector implements MembersInjector<FavouritesAndSavedSearchViewModelBase> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Only stores the providers; none is called until injectMembers runs.
     */
    public FavouritesAndSavedSearchViewModelBase_MembersInjector(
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

    /**
     * Returns the injector typed as the MembersInjector interface, so callers see only
     * injectMembers.
     */
    public static MembersInjector<FavouritesAndSavedSearchViewModelBase> create(
        Provider<CurrencyRepository> currencyRepositoryProvider,
        Provider<AreaRepository> areaRepositoryProvider,
        Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
        Provider<NetworkUtils> networkUtilsProvider,
        Provider<PreferenceHandler> preferenceHandlerProvider,
        Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
        Provider<UserManager> userManagerProvider,
        Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new FavouritesAndSavedSearchViewModelBase_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * May be called on the same instance more than once; each call asks every Provider again and
     * hands the new results to the setters.
     */
    @Override
    public void injectMembers(FavouritesAndSavedSearchViewModelBase instance) {
        // The calls run one after another with no rollback: if a Provider throws partway, the
        // members already set stay on the instance and the remaining ones are left unchanged.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    }
}
