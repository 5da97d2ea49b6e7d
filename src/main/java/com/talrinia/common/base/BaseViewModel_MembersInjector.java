/*
 * Dagger-style member injection for BaseViewModel, filling eight package-visible fields from eight
 * providers. injectMembers reads each provider once per call and assigns the fields in a fixed
 * order: currency, area, property types, network, preferences, language, user manager, user data
 * DAO. create and the constructor take their parameters in that same order, which differs from the
 * alphabetical order of the field declarations. The static inject methods each set one field and
 * can be called on their own.
 */
package com.talrinia.common.base;

import com.talrinia.common.UserManager;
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
 * Stateless apart from the providers, so one instance can inject any number of ViewModels.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    /**
     * Named for "utils" but typed as PropertyTypesRepository; it feeds the propertyTypesUtils
     * field.
     */
    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;
    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The parameter order must match create and any caller that builds this by position. The eight
     * types are all distinct, so a swapped argument fails to compile rather than misassigning a
     * field.
     */
    public BaseViewModel_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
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
    public void injectMembers(BaseViewModel baseViewModel) {
        injectCurrencyRepository(baseViewModel, this.currencyRepositoryProvider.get());
        injectAreaRepository(baseViewModel, this.areaRepositoryProvider.get());
        injectPropertyTypesUtils(baseViewModel, this.propertyTypesUtilsProvider.get());
        injectNetworkUtils(baseViewModel, this.networkUtilsProvider.get());
        injectPreferenceHandler(baseViewModel, this.preferenceHandlerProvider.get());
        injectLanguageConfigurationUtils(baseViewModel, this.languageConfigurationUtilsProvider.get());
        injectUserManager(baseViewModel, this.userManagerProvider.get());
        injectUserDataInfoDao(baseViewModel, this.userDataInfoDaoProvider.get());
    }

    /**
     * A static factory that forwards its arguments unchanged, in the same order, to the
     * constructor.
     */
    public static MembersInjector<BaseViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new BaseViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Direct field assignment, usable without a Provider when only one dependency needs setting.
     */
    public static void injectAreaRepository(BaseViewModel baseViewModel, AreaRepository areaRepository) {
        baseViewModel.areaRepository = areaRepository;
    }

    public static void injectCurrencyRepository(BaseViewModel baseViewModel, CurrencyRepository currencyRepository) {
        baseViewModel.currencyRepository = currencyRepository;
    }

    public static void injectLanguageConfigurationUtils(BaseViewModel baseViewModel, LanguageConfigurationUtils languageConfigurationUtils) {
        baseViewModel.languageConfigurationUtils = languageConfigurationUtils;
    }

    public static void injectNetworkUtils(BaseViewModel baseViewModel, NetworkUtils networkUtils) {
        baseViewModel.networkUtils = networkUtils;
    }

    public static void injectPreferenceHandler(BaseViewModel baseViewModel, PreferenceHandler preferenceHandler) {
        baseViewModel.preferenceHandler = preferenceHandler;
    }

    /**
     * The method and field keep the "PropertyTypesUtils" name while the value is a
     * PropertyTypesRepository.
     */
    public static void injectPropertyTypesUtils(BaseViewModel baseViewModel, PropertyTypesRepository propertyTypesRepository) {
        baseViewModel.propertyTypesUtils = propertyTypesRepository;
    }

    public static void injectUserDataInfoDao(BaseViewModel baseViewModel, UserDataInfoDao userDataInfoDao) {
        // Writes the DAO field that injectMembers fills last.
        baseViewModel.userDataInfoDao = userDataInfoDao;
    }

    public static void injectUserManager(BaseViewModel baseViewModel, UserManager userManager) {
        // Assigns the user manager, the second-to-last field injectMembers fills.
        baseViewModel.userManager = userManager;
    }
}
