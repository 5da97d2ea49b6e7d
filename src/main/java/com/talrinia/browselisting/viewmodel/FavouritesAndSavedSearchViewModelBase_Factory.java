/*
 * Builds FavouritesAndSavedSearchViewModelBase objects for the Dagger object graph. Nine
 * javax.inject Providers are stored when the factory is built. Each call to get passes only the
 * Application to the constructor, then pulls the eight other values and hands each to
 * BaseViewModel_MembersInjector to set on the new instance. The static create method and the
 * constructor build the factory in the same way, and newInstance is the single place that calls
 * the view model's constructor.
 */
package com.talrinia.browselisting.viewmodel;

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
 * Holds one provider fewer than the keyword factory, because this view model's constructor takes
 * the Application alone.
 */
public final class FavouritesAndSavedSearchViewModelBase_Factory implements Factory<FavouritesAndSavedSearchViewModelBase> {
    /**
     * The only value read before construction; every other provider is used after newInstance
     * returns.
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
     * Stores the providers without calling any of them, so a missing or failing binding shows up
     * on the first get and not here.
     */
    public FavouritesAndSavedSearchViewModelBase_Factory(Provider<Application> applicationProvider,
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
    public FavouritesAndSavedSearchViewModelBase get() {
        // Construction must come first because each injector call needs an existing object; code
        // in the constructor body cannot rely on the eight values set below, since they are set
        // only after it returns.
        FavouritesAndSavedSearchViewModelBase instance = newInstance(applicationProvider.get());
        // Each Provider is asked again on every get; if any call throws, the partly filled
        // instance is discarded and never returned.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // Each call returns a new view model, because newInstance always uses new.
        return instance;
    }

    /**
     * Gives the same result as calling the constructor with the same arguments in the same order.
     */
    public static FavouritesAndSavedSearchViewModelBase_Factory create(
        Provider<Application> applicationProvider,
        Provider<CurrencyRepository> currencyRepositoryProvider,
        Provider<AreaRepository> areaRepositoryProvider,
        Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
        Provider<NetworkUtils> networkUtilsProvider,
        Provider<PreferenceHandler> preferenceHandlerProvider,
        Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
        Provider<UserManager> userManagerProvider,
        Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new FavouritesAndSavedSearchViewModelBase_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * The only constructor call in this class, so a change to the view model's constructor
     * parameters must be matched here and in get.
     */
    public static FavouritesAndSavedSearchViewModelBase newInstance(Application application) {
        return new FavouritesAndSavedSearchViewModelBase(application);
    }
}
