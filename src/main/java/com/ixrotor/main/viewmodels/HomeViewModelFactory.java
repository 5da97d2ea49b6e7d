/*
 * Builds SubscriptionFeedbackViewModel objects. get() constructs one from the Application alone
 * through newInstance, then sets eleven more dependencies on it. The first eight go through
 * BaseViewModel_MembersInjector, the same setters the other factory and injector here use. The
 * last three go through static helpers on ViewModelMembersInjectorFactory. All twelve providers
 * are fixed when the factory is built (directly or via create), and every get() call reads each
 * one again and returns a new instance.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

public final class HomeViewModelFactory implements dagger.internal.Factory<SubscriptionFeedbackViewModel> {
    /**
     * Only this provider feeds the constructor. The remaining eleven are used after construction.
     */
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;
    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;
    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;
    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;
    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;
    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;
    /**
     * These last three providers are outside the base set. Their values go to
     * ViewModelMembersInjectorFactory setters, not to BaseViewModel_MembersInjector.
     */
    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;
    private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;
    private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

    /**
     * Stores the providers only. No dependency is created until get() runs.
     */
    public HomeViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider, javax.inject.Provider<AppDataRepository> generalRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    /**
     * The constructor receives only the Application, so the view model cannot use any of the other
     * eleven dependencies while it is being constructed. Those are set afterwards, with the base
     * fields set before the three extra ones.
     */
    @Override
    public SubscriptionFeedbackViewModel get() {
        SubscriptionFeedbackViewModel instance = newInstance(this.applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, this.propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, this.languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, this.userDataInfoDaoProvider.get());
        // These three setters belong to ViewModelMembersInjectorFactory, not to this class. They
        // run only after every base field has been set.
        ViewModelMembersInjectorFactory.injectFirebaseEventsRepository(instance, this.firebaseEventsRepositoryProvider.get());
        ViewModelMembersInjectorFactory.injectAppUserManager(instance, this.appUserManagerProvider.get());
        ViewModelMembersInjectorFactory.injectGeneralRepository(instance, this.generalRepositoryProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor, taking the same twelve parameters in the same order.
     */
    public static HomeViewModelFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider, javax.inject.Provider<AppDataRepository> generalRepositoryProvider) {
        return new HomeViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, firebaseEventsRepositoryProvider, appUserManagerProvider, generalRepositoryProvider);
    }

    /**
     * Constructs the object with the Application only. None of the eleven injected fields is set
     * on this path, so get() is the route that yields a fully populated instance.
     */
    public static SubscriptionFeedbackViewModel newInstance(Application application) {
        return new SubscriptionFeedbackViewModel(application);
    }
}
