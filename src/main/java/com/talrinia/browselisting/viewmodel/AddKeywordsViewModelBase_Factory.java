/*
 * Builds AddKeywordsViewModelBase objects for the Dagger object graph. Ten javax.inject Providers
 * are stored when the factory is built. Each call to get pulls the Application and
 * KeywordsRepository for the constructor, then pulls the eight other values and hands each to
 * BaseViewModel_MembersInjector to set on the new instance. The static create method and the
 * constructor build the factory in the same way, and newInstance is the single place that calls
 * the view model's constructor.
 */
package com.talrinia.browselisting.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.repository.KeywordsRepository;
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
 * Holds providers rather than values, so building the factory resolves none of the dependencies;
 * each one is looked up only when get runs.
 */
public final class AddKeywordsViewModelBase_Factory implements Factory<AddKeywordsViewModelBase> {
    /**
     * Read once per get call; whether two view models share the same Application or repository
     * objects depends on how each Provider is bound, not on this class.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<KeywordsRepository> keywordsRepositoryProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    /**
     * Typed for PropertyTypesRepository, and its value is passed through injectPropertyTypesUtils
     * in get.
     */
    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Only stores the providers and calls none of them, so a binding that fails to produce a value
     * is not noticed until the first call to get.
     */
    public AddKeywordsViewModelBase_Factory(Provider<Application> applicationProvider,
        Provider<KeywordsRepository> keywordsRepositoryProvider,
        Provider<CurrencyRepository> currencyRepositoryProvider,
        Provider<AreaRepository> areaRepositoryProvider,
        Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
        Provider<NetworkUtils> networkUtilsProvider,
        Provider<PreferenceHandler> preferenceHandlerProvider,
        Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
        Provider<UserManager> userManagerProvider,
        Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.keywordsRepositoryProvider = keywordsRepositoryProvider;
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
    public AddKeywordsViewModelBase get() {
        // Construction must come first because the injector calls need an existing object; code in
        // the constructor body therefore cannot rely on any of the eight values set below, since
        // they arrive only after it returns.
        AddKeywordsViewModelBase instance = newInstance(applicationProvider.get(), keywordsRepositoryProvider.get());
        // The eight calls below run in sequence and ask each Provider for a value on every get; if
        // one of them throws, the partly filled instance is dropped and never reaches the caller.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // Each call returns a distinct view model, because newInstance always uses new.
        return instance;
    }

    /**
     * Gives the same result as calling the constructor with the same arguments in the same order.
     */
    public static AddKeywordsViewModelBase_Factory create(Provider<Application> applicationProvider,
        Provider<KeywordsRepository> keywordsRepositoryProvider,
        Provider<CurrencyRepository> currencyRepositoryProvider,
        Provider<AreaRepository> areaRepositoryProvider,
        Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
        Provider<NetworkUtils> networkUtilsProvider,
        Provider<PreferenceHandler> preferenceHandlerProvider,
        Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
        Provider<UserManager> userManagerProvider,
        Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new AddKeywordsViewModelBase_Factory(applicationProvider, keywordsRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * The only constructor call in this class, so a change to the view model's constructor
     * parameters must be matched here and in the arguments that get passes.
     */
    public static AddKeywordsViewModelBase newInstance(Application application,
        KeywordsRepository keywordsRepository) {
        return new AddKeywordsViewModelBase(application, keywordsRepository);
    }
}
