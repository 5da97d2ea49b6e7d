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

import gq.a_2;

/**
 * This class is pointing to {@link QuotaViewModelRevision2}
 * <p>
 * It is basically where member injection are performed from base class
 * <p>
 * It also uses {@link com.talrinia.common.base.BaseViewModel_MembersInjector} which contains methods to inject the dependencies
 * of the base view model
 */

@SuppressWarnings("Duplicates")
public final class QuotaViewModelRevision2_MembersInjector implements a_2<QuotaViewModelRevision2> {
    /**
     * These are the same eight base-class sources as in the factory, without Application, because
     * the instance handed in is already constructed. The ur package is written out because the gq
     * a_2 imported above is a different type with the same simple name.
     */
    private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;
    private final ur.a_2<AreaRepository> areaRepositoryProvider;
    private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;
    private final ur.a_2<NetworkUtils> networkUtilsProvider;
    private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;
    private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    private final ur.a_2<UserManager> userManagerProvider;
    private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Stored without null checks, so a null source fails with a NullPointerException on the first
     * injectMembers call.
     */
    public QuotaViewModelRevision2_MembersInjector(ur.a_2<CurrencyRepository> currencyRepositoryProvider, ur.a_2<AreaRepository> areaRepositoryProvider, ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider, ur.a_2<NetworkUtils> networkUtilsProvider, ur.a_2<PreferenceHandler> preferenceHandlerProvider, ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider, ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider) {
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
     * Returns the gq a_2 type rather than this class, so callers are typed against that interface
     * only.
     */
    public static a_2<QuotaViewModelRevision2> create(ur.a_2<CurrencyRepository> currencyRepositoryProvider, ur.a_2<AreaRepository> areaRepositoryProvider, ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider, ur.a_2<NetworkUtils> networkUtilsProvider, ur.a_2<PreferenceHandler> preferenceHandlerProvider, ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider, ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider) {
        return new QuotaViewModelRevision2_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }
}
