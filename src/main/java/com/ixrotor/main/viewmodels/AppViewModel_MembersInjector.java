/*
 * Fills the injectable fields of a SignUpEmailViewModel that already exists, using eleven
 * providers held for the injector's lifetime. injectMembers asks each provider for a value once
 * per call and passes it to a field setter in a fixed order. The eight shared base fields go
 * through BaseViewModel_MembersInjector, then the auth repository through
 * TobleronViewModelInjector, and last the two fields declared on the view model itself through
 * this class's static setters. create only forwards to the constructor, and the static setters can
 * be called on their own to set one field.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.login.repositories.AuthTobleronRepositoryBase;
import com.talrinia.login.viewmodels.TobleronViewModelInjector;

/**
 * Holds nothing but final provider references, so one injector can fill any number of
 * SignUpEmailViewModel instances, one after another.
 */
public final class AppViewModel_MembersInjector implements dagger.MembersInjector<SignUpEmailViewModel> {
    /**
     * Providers are stored rather than resolved values, so each injectMembers call calls get
     * again; whether that returns a shared object or a new one depends on how each provider is
     * bound.
     */
    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    private final javax.inject.Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider;

    private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventRepositoryProvider;

    /**
     * Stores the providers exactly as passed, with no null checks, so a null provider only fails
     * later, when injectMembers calls get on it.
     */
    public AppViewModel_MembersInjector(
            javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
            javax.inject.Provider<AreaRepository> areaRepositoryProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
            javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
            javax.inject.Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider,
            javax.inject.Provider<UserSessionManager> appUserManagerProvider,
            javax.inject.Provider<AnalyticsEventLogger> firebaseEventRepositoryProvider) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.authTobleronRepositoryProvider = authTobleronRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.firebaseEventRepositoryProvider = firebaseEventRepositoryProvider;
    }

    @Override
    public void injectMembers(SignUpEmailViewModel instance) {
        // The first eight values go to fields handled by the shared base-type injector, so their
        // order and setters must match those used by the other view model factories.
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
        // The auth repository field is set through TobleronViewModelInjector rather than
        // BaseViewModel_MembersInjector, so it belongs to a type between the base and
        // SignUpEmailViewModel.
        TobleronViewModelInjector.injectAuthTobleronRepository(instance,
                authTobleronRepositoryProvider.get());
        // The two fields on SignUpEmailViewModel itself are set last, through the static setters
        // at the end of this class.
        injectAppUserManager(instance, appUserManagerProvider.get());
        injectFirebaseEventRepository(instance, firebaseEventRepositoryProvider.get());
    }

    /**
     * Builds a new injector on every call. Its arguments are in the same order as the
     * constructor's and are passed straight through.
     */
    public static dagger.MembersInjector<SignUpEmailViewModel> create(
            javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
            javax.inject.Provider<AreaRepository> areaRepositoryProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
            javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
            javax.inject.Provider<AuthTobleronRepositoryBase> authTobleronRepositoryProvider,
            javax.inject.Provider<UserSessionManager> appUserManagerProvider,
            javax.inject.Provider<AnalyticsEventLogger> firebaseEventRepositoryProvider) {
        return new AppViewModel_MembersInjector(
                currencyRepositoryProvider,
                areaRepositoryProvider,
                propertyTypesUtilsProvider,
                networkUtilsProvider,
                preferenceHandlerProvider,
                languageConfigurationUtilsProvider,
                userManagerProvider,
                userDataInfoDaoProvider,
                authTobleronRepositoryProvider,
                appUserManagerProvider,
                firebaseEventRepositoryProvider);
    }

    /**
     * Assigns the field directly, so appUserManager on SignUpEmailViewModel must be reachable from
     * this package. A null argument is stored as null.
     */
    public static void injectAppUserManager(SignUpEmailViewModel instance,
                                            UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }

    /**
     * Same direct assignment for the analytics logger. It is stored into the field named
     * firebaseEventRepository, without the "s" used by the field of that name in
     * SideMenuViewModel.
     */
    public static void injectFirebaseEventRepository(SignUpEmailViewModel instance,
                                                     AnalyticsEventLogger firebaseEventRepository) {
        instance.firebaseEventRepository = firebaseEventRepository;
    }
}
