/*
 * Fills the inherited dependencies of an AddKeywordsViewModelBase that already exists. The eight
 * Providers are stored at construction and queried only when injectMembers runs, which hands each
 * value to BaseViewModel_MembersInjector in the same order as the factory's get. Unlike the
 * factory, it never calls the view model's constructor, so the Application and KeywordsRepository
 * must already have been supplied by whoever built the instance.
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
 * The eight members set here are the same as those set in AddKeywordsViewModelBase_Factory.get; if
 * a call is added to or dropped from only one side, objects built through the two paths end up
 * with different members filled.
 */
public final class AddKeywordsViewModelBase_MembersInjector implements MembersInjector<AddKeywordsViewModelBase> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers is called.
     */
    public AddKeywordsViewModelBase_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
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
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers and not on this class.
     */
    public static MembersInjector<AddKeywordsViewModelBase> create(
        Provider<CurrencyRepository> currencyRepositoryProvider,
        Provider<AreaRepository> areaRepositoryProvider,
        Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
        Provider<NetworkUtils> networkUtilsProvider,
        Provider<PreferenceHandler> preferenceHandlerProvider,
        Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
        Provider<UserManager> userManagerProvider,
        Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new AddKeywordsViewModelBase_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Can be called on the same instance more than once; each call asks every Provider again and
     * passes the fresh results to the setters.
     */
    @Override
    public void injectMembers(AddKeywordsViewModelBase instance) {
        // The calls run in sequence with no rollback: if a later Provider.get throws, the members
        // set by earlier calls stay on the instance and the rest stay as they were.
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
