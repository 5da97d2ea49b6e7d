/*
 * Fills the dependency fields of an already constructed RequestCallbackViewModel rather than
 * creating one. injectMembers pulls ten values from the stored providers. The eight common ones go
 * through BaseViewModel_MembersInjector, and the user repository and analytics logger are assigned
 * by this class's own static setters, which write the view model's fields directly. create hands
 * the injector back under the dagger.MembersInjector interface, and the static setters can also be
 * called alone to set a single field.
 */
package com.ixrotor.main.viewmodels;

import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.UserRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

/**
 * Because it receives an existing instance, it never calls a constructor. Calling injectMembers
 * again on the same instance overwrites all ten fields with whatever the providers return at that
 * moment.
 */
public final class FirebaseEventsViewModelMembersInjector implements dagger.MembersInjector<RequestCallbackViewModel> {
    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * This is the UserRepository from com.ixrotor.main.repositries, not the login one with the
     * same simple name, and its value ends up in instance.userRepository.
     */
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    /**
     * Only stores the providers; none is called until injectMembers runs.
     */
    public FirebaseEventsViewModelMembersInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
                                                  javax.inject.Provider<AreaRepository> areaRepositoryProvider,
                                                  javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                  javax.inject.Provider<NetworkUtils> networkUtilsProvider,
                                                  javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
                                                  javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                  javax.inject.Provider<UserManager> userManagerProvider,
                                                  javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                                  javax.inject.Provider<UserRepository> userRepositoryProvider,
                                                  javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    }

    @Override
    public void injectMembers(RequestCallbackViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // These unqualified calls resolve to this class's own static setters below, and they run
        // after all eight base fields are set.
        injectUserRepository(instance, userRepositoryProvider.get());
        injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    }

    /**
     * Returning the interface type means callers depend only on injectMembers. Arguments keep the
     * constructor's order, and the ten Provider types are distinct, so a swap would not compile.
     */
    public static dagger.MembersInjector<RequestCallbackViewModel> create(
            javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
            javax.inject.Provider<AreaRepository> areaRepositoryProvider,
            javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            javax.inject.Provider<NetworkUtils> networkUtilsProvider,
            javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
            javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider,
            javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
            javax.inject.Provider<UserRepository> userRepositoryProvider,
            javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
        return new FirebaseEventsViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, userRepositoryProvider, firebaseEventsRepositoryProvider);
    }

    /**
     * Assigns the field directly, so firebaseEventsRepository in RequestCallbackViewModel must
     * stay accessible from this package; making it private would stop this from compiling. No null
     * check is made, so a null logger is stored as it is.
     */
    public static void injectFirebaseEventsRepository(RequestCallbackViewModel instance,
                                                      AnalyticsEventLogger firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }

    /**
     * Uses the same direct assignment, so the userRepository field must stay visible to this
     * class. A later call replaces any earlier value.
     */
    public static void injectUserRepository(RequestCallbackViewModel instance,
                                            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
