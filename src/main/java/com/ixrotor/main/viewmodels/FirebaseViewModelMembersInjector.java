/*
 * Fills the dependency fields of a LoginAnalyticsViewModel that has already been built, using nine
 * providers. injectMembers first sets the eight fields shared through
 * BaseViewModel_MembersInjector. It then sets the firebaseEventsRepository field through this
 * class's own static helper. The providers are stored when the injector is built (directly or via
 * create), and each injectMembers call reads every one of them again.
 */
package com.ixrotor.main.viewmodels;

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

/**
 * Fills the members of a LoginAnalyticsViewModel that already exists. Unlike the factories, it never
 * constructs the object it injects.
 */
public final class FirebaseViewModelMembersInjector implements dagger.MembersInjector<LoginAnalyticsViewModel> {
    /**
     * The first eight providers match the base view model setters. Only the last one is specific
     * to LoginAnalyticsViewModel.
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
     * Supplies the AnalyticsEventLogger that is stored in the view model's
     * firebaseEventsRepository field.
     */
    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    /**
     * Only stores the providers. Nothing is fetched from them until injectMembers runs.
     */
    public FirebaseViewModelMembersInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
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

    /**
     * Base fields are set first, then the subclass field. Calling this twice on the same instance
     * replaces every field with fresh values from the providers.
     */
    @Override
    public void injectMembers(LoginAnalyticsViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, this.propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, this.languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, this.userDataInfoDaoProvider.get());
        injectFirebaseEventsRepository(instance, this.firebaseEventsRepositoryProvider.get());
    }

    /**
     * The result is returned as the MembersInjector interface, so callers depend only on
     * injectMembers and not on this class.
     */
    public static dagger.MembersInjector<LoginAnalyticsViewModel> create(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
        return new FirebaseViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, firebaseEventsRepositoryProvider);
    }

    /**
     * Assigns the field directly with no null check, so whatever the provider returned is stored
     * as is. Because it is public and static, it can be called without an injector instance.
     */
    public static void injectFirebaseEventsRepository(LoginAnalyticsViewModel instance, AnalyticsEventLogger firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }
}
