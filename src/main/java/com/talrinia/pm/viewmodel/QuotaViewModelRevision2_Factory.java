package com.talrinia.pm.viewmodel;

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
 * This class is pointing to {@link QuotaViewModelRevision2}
 * <p>
 * It is basically where dependencies are injected into constructor similarly other dependencies are injected into super class
 * <p>
 * It also uses {@link com.talrinia.common.base.BaseViewModel_MembersInjector} which contains methods to inject the dependencies
 * of the base view model
 */

public final class QuotaViewModelRevision2_Factory implements Factory<QuotaViewModelRevision2> {
    /**
     * The Application source feeds the constructor and the other eight feed the base-class setters
     * in get(). Those eight must stay in step with the same list in
     * QuotaViewModelRevision2_MembersInjector.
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
     * Sources are stored without null checks, so a null argument only shows up as a
     * NullPointerException when get() later calls get() on it.
     */
    public QuotaViewModelRevision2_Factory(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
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
    public QuotaViewModelRevision2 get() {
        // Every call builds a new view model and calls get() once on each of the nine sources. The
        // constructor runs before any setter below, so constructor code must not depend on the
        // eight base-class members.
        QuotaViewModelRevision2 instance = newInstance(applicationProvider.get());
        // If any source throws here or below, the partly filled instance is dropped and never
        // returned.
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

    public static QuotaViewModelRevision2_Factory create(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new QuotaViewModelRevision2_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Only runs the constructor. A caller using this directly must set the eight base-class
     * members itself, for example through QuotaViewModelRevision2_MembersInjector.
     */
    public static QuotaViewModelRevision2 newInstance(Application application) {
        return new QuotaViewModelRevision2(application);
    }
}
