package com.talrinia.pm.viewmodel;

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

/**
 * This class is pointing to {@link QuotaViewModelRevision2}
 * <p>
 * It is basically where member injection are performed from base class
 * <p>
 * It also uses {@link com.talrinia.common.base.BaseViewModel_MembersInjector} which contains methods to inject the dependencies
 * of the base view model
 */

@SuppressWarnings("Duplicates")
public final class QuotaViewModelRevision2_MembersInjector implements MembersInjector<QuotaViewModelRevision2> {
    /**
     * These are the same eight base-class sources as in the factory, without Application, because
     * the instance handed in is already constructed. The ur package is written out because the gq
     * MembersInjector imported above is a different type with the same simple name.
     */
    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;
    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;
    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;
    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;
    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;
    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Stored without null checks, so a null source fails with a NullPointerException on the first
     * injectMembers call.
     */
    public QuotaViewModelRevision2_MembersInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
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
     * Sets the eight members in the same order as QuotaViewModelRevision2_Factory.get(). Each call
     * runs get() on every source again and overwrites whatever the instance held, so calling it
     * twice repeats all eight get() calls.
     */
    @Override
    public void injectMembers(QuotaViewModelRevision2 instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    }

    /**
     * Returns the gq MembersInjector type rather than this class, so callers are typed against that interface
     * only.
     */
    public static MembersInjector<QuotaViewModelRevision2> create(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new QuotaViewModelRevision2_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }
}
