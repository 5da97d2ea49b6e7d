/*
 * Creates MyPropertiesViewModel instances for Dagger from ten providers. get() resolves the
 * Application and a ListingStatsRepository and passes both to newInstance. It then pushes eight
 * common dependencies into the result through BaseViewModel_MembersInjector, in the same order as
 * the constructor parameters. All ten providers are queried on each get() and none when the
 * factory is built.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.repositories.ListingStatsRepository;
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
 * Builds a new MyPropertiesViewModel on every get(). The Application goes through the
 * constructor, and the common members are set after it returns.
 */
public final class MyPropertiesViewModelFactory implements Factory<MyPropertiesViewModel> {
    /**
     * Supplies the Application that newInstance receives as its first argument.
     */
    private final Provider<Application> applicationProvider;

    /**
     * Supplies the ListingStatsRepository that newInstance takes; the view model's constructor
     * takes only the Application.
     */
    private final Provider<ListingStatsRepository>
            myPropertiesRepositoryAppProvider;

    /**
     * This provider and the seven after it feed only the field injection in get(), never the
     * construction step.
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
     * Keeps the providers unresolved. Parameter order matches create, so a new dependency has to
     * be inserted at the same position in both.
     */
    public MyPropertiesViewModelFactory(Provider<Application> applicationProvider,
            Provider<ListingStatsRepository>
                    myPropertiesRepositoryAppProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.myPropertiesRepositoryAppProvider = myPropertiesRepositoryAppProvider;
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
    public MyPropertiesViewModel get() {
        // Both providers are queried before any injection, because the instance must exist before
        // its members can be set.
        MyPropertiesViewModel instance = newInstance(applicationProvider.get(),
                myPropertiesRepositoryAppProvider.get());
        // Field injection starts only after construction. Each call writes one dependency onto the
        // instance, and each provider is asked once per get().
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance,
                currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance,
                areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance,
                propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance,
                networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance,
                preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance,
                languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance,
                userDataInfoDaoProvider.get());
        // Nothing here keeps the view model, so each get() hands out a distinct object with its
        // eight common members already set.
        return instance;
    }

    /**
     * Forwards to the constructor in the same order. The first two providers feed newInstance,
     * and the rest feed field injection.
     */
    public static MyPropertiesViewModelFactory create(Provider<Application> applicationProvider,
            Provider<ListingStatsRepository> myPropertiesRepositoryAppProvider,
            Provider<CurrencyRepository>
                    currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<LanguageConfigurationUtils>
                    languageConfigurationUtilsProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new MyPropertiesViewModelFactory(applicationProvider,
                myPropertiesRepositoryAppProvider, currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider,
                userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Static construction path with no injection, used by get(). A direct caller gets an instance
     * with none of the eight common members set by this method.
     */
    public static MyPropertiesViewModel newInstance(Application application,
            ListingStatsRepository myPropertiesRepositoryBase) {
        return new MyPropertiesViewModel(application);
    }
}
