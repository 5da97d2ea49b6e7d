/*
 * Produces a LoginAnalyticsViewModel on each get() call. It first builds the view model through
 * newInstance, then sets the common base dependencies through BaseViewModel_MembersInjector and
 * the analytics logger through FirebaseViewModelMembersInjector. The twelve providers are stored
 * once and read only inside get(), so every new view model pulls fresh values from them. create
 * mirrors the constructor, and newInstance skips all field injection.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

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
import com.talrinia.login.repositories.UserRepository;
import com.talrinia.login.repositories.KeyCloakRepository;

/**
 * Builds a LoginAnalyticsViewModel. Unlike the other factories, three dependencies go into the
 * constructor: the Application, UserRepository and KeyCloakRepository. The remaining nine are
 * assigned to fields afterwards.
 */
public final class AuthViewModelFactory2 implements dagger.internal.Factory<LoginAnalyticsViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Despite its name, this field carries com.talrinia.login.repositories.UserRepository. That is
     * a different type from the UserRepository in com.ixrotor.main.repositries used elsewhere in
     * this package, and the import decides which one is meant.
     */
    private final javax.inject.Provider<UserRepository> authRepositoryProvider;

    private final javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider;

    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Feeds the only field that is set through FirebaseViewModelMembersInjector, after the eight
     * base fields.
     */
    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get()
     * runs.
     */
    public AuthViewModelFactory2(javax.inject.Provider<Application> applicationProvider,
                                 javax.inject.Provider<UserRepository> authRepositoryProvider,
                                 javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider,
                                 javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
                                 javax.inject.Provider<AreaRepository> areaRepositoryProvider,
                                 javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                 javax.inject.Provider<NetworkUtils> networkUtilsProvider,
                                 javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
                                 javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                 javax.inject.Provider<UserManager> userManagerProvider,
                                 javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                 javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.keyCloakRepositoryProvider = keyCloakRepositoryProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    }

    @Override
    public LoginAnalyticsViewModel get() {
        // Java evaluates arguments left to right, so the application, authRepository and
        // keyCloakRepository are obtained in that order before the constructor runs. Unlike the
        // fields injected below, these three are usable inside the constructor.
        LoginAnalyticsViewModel instance = newInstance(applicationProvider.get(), authRepositoryProvider.get(), keyCloakRepositoryProvider.get());
        // If any provider from here on throws, the already constructed instance is abandoned and
        // get() propagates the exception.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // FirebaseViewModelMembersInjector is a different class from
        // FirebaseEventsViewModelMembersInjector, whose injectFirebaseEventsRepository accepts
        // only a RequestCallbackViewModel.
        FirebaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        return instance;
    }

    /**
     * Arguments keep the constructor's order. All twelve Provider types are distinct, so a swapped
     * pair would not compile.
     */
    public static AuthViewModelFactory2 create(javax.inject.Provider<Application> applicationProvider,
                                               javax.inject.Provider<UserRepository> authRepositoryProvider,
                                               javax.inject.Provider<KeyCloakRepository> keyCloakRepositoryProvider,
                                               javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
                                               javax.inject.Provider<AreaRepository> areaRepositoryProvider,
                                               javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                               javax.inject.Provider<NetworkUtils> networkUtilsProvider,
                                               javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
                                               javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                               javax.inject.Provider<UserManager> userManagerProvider,
                                               javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                               javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
        return new AuthViewModelFactory2(applicationProvider, authRepositoryProvider, keyCloakRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, firebaseEventsRepositoryProvider);
    }

    /**
     * Takes already resolved values rather than providers, so code outside get() can build the
     * view model with dependencies of its own choosing. No field injection happens here.
     */
    public static LoginAnalyticsViewModel newInstance(Application application,
                                                      UserRepository authRepository,
                                                      KeyCloakRepository keyCloakRepository) {
        return new LoginAnalyticsViewModel(application, authRepository, keyCloakRepository);
    }
}
