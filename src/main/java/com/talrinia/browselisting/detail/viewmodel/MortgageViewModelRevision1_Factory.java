/*
 * Builds MortgageViewModelRevision1 objects for the Dagger graph. get() passes the Application to
 * the constructor through newInstance, then asks the other eight providers and writes their values
 * into the new object with the BaseViewModel_MembersInjector setters. The nine providers are
 * stored once by the constructor or by create. Every get() asks each of them again, so whether
 * objects are shared depends on how those providers are scoped.
 */
package com.talrinia.browselisting.detail.viewmodel;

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
 * Implements Dagger's Factory so the graph obtains this view model through get() rather than by
 * calling its constructor.
 */
public final class MortgageViewModelRevision1_Factory implements Factory<MortgageViewModelRevision1> {
    /**
     * Fields are sorted by provided type name, while the constructor, create and get() use their
     * own order, with Application first.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;
    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Application comes first because it is the only constructor argument; the other eight follow
     * the order in which get() injects them.
     */
    public MortgageViewModelRevision1_Factory(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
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
    public MortgageViewModelRevision1 get() {
        // Only the Application reaches the constructor, so the eight fields below are still unset
        // while it runs. They are written in after it returns, in the same order as
        // MortgageViewModelRevision1_MembersInjector.injectMembers.
        MortgageViewModelRevision1 newInstance = newInstance(this.applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(newInstance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(newInstance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(newInstance, this.propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(newInstance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(newInstance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(newInstance, this.languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(newInstance, this.userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(newInstance, this.userDataInfoDaoProvider.get());
        // Returned with all nine dependencies in place, so callers need no further wiring.
        return newInstance;
    }

    /**
     * Equivalent to the public constructor with the same parameter order, offered as a static
     * entry point.
     */
    public static MortgageViewModelRevision1_Factory create(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new MortgageViewModelRevision1_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Builds the object without any member injection; a caller using this directly must set the
     * eight members itself, for example through MortgageViewModelRevision1_MembersInjector.
     */
    public static MortgageViewModelRevision1 newInstance(Application application) {
        return new MortgageViewModelRevision1(application);
    }
}
