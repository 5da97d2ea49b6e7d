/*
 * Fills the injectable fields of a TrendsIndexesViewModel that has already been constructed
 * elsewhere. injectMembers first writes eight common members through
 * BaseViewModel_MembersInjector. It then writes one PropertyTypesDao through
 * TrendsIndexesViewModelBase_MembersInjector and a second through this class's own static helper.
 * The two DAO writes come from two separate providers of the same type, and the helper assigns the
 * view model's propertyTypesDao field directly.
 */
package com.ixrotor.main.viewmodels;

import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsIndexesViewModelBase_MembersInjector;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PropertyTypesViewModelMembersInjector implements
        MembersInjector<TrendsIndexesViewModel> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Resolved for TrendsIndexesViewModelBase_MembersInjector.injectPropertyTypesDao.
     */
    private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

    /**
     * Resolved separately for this class's injectPropertyTypesDao, and it returns the same DAO as
     * the provider above only if the binding scope makes it so.
     */
    private final Provider<PropertyTypesDao> propertyTypesDaoProvider2;

    /**
     * Only stores providers, so nothing is resolved until injectMembers runs. The argument order
     * must match create.
     */
    public PropertyTypesViewModelMembersInjector(
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserDataInfoDao> userDataInfoDaoProvider,
            Provider<PropertyTypesDao> propertyTypesDaoProvider,
            Provider<PropertyTypesDao> propertyTypesDaoProvider2) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.propertyTypesDaoProvider = propertyTypesDaoProvider;
        this.propertyTypesDaoProvider2 = propertyTypesDaoProvider2;
    }

    @Override
    public void injectMembers(TrendsIndexesViewModel instance) {
        // The common members go first, with one provider get() per field. The instance must
        // already exist, because this method neither creates nor returns it.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance,
                currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance,
                propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance,
                preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance,
                languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance,
                userDataInfoDaoProvider.get());
        // The DAO injection through TrendsIndexesViewModelBase_MembersInjector runs before this
        // class's own, so both writes are done by the time injectMembers returns.
        TrendsIndexesViewModelBase_MembersInjector.injectPropertyTypesDao(instance,
                propertyTypesDaoProvider.get());
        // Runs last and writes instance.propertyTypesDao directly from the second provider.
        injectPropertyTypesDao(instance, propertyTypesDaoProvider2.get());
    }

    /**
     * Returns the injector typed as MembersInjector and forwards all ten providers to the
     * constructor by position. The two PropertyTypesDao providers share a type, so swapping them
     * would compile without error.
     */
    public static MembersInjector<TrendsIndexesViewModel> create(
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserDataInfoDao> userDataInfoDaoProvider,
            Provider<PropertyTypesDao> propertyTypesDaoProvider,
            Provider<PropertyTypesDao> propertyTypesDaoProvider2) {
        return new PropertyTypesViewModelMembersInjector(currencyRepositoryProvider,
                areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider,
                preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider,
                userDataInfoDaoProvider, propertyTypesDaoProvider, propertyTypesDaoProvider2);
    }

    /**
     * Plain field assignment with no check, so a null DAO is stored as given. It needs
     * propertyTypesDao to be reachable from this package, which means that field cannot be
     * private.
     */
    public static void injectPropertyTypesDao(TrendsIndexesViewModel instance,
            PropertyTypesDao propertyTypesDao) {
        instance.propertyTypesDao = propertyTypesDao;
    }
}
