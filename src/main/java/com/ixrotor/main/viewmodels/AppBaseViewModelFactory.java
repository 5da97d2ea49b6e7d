/*
 * Builds a fully wired PropertyViewModel each time get() is called. The Application goes into the
 * constructor, and fourteen more dependencies are then pulled from their providers and set on the
 * new instance one by one. The first eight go through the static helpers of
 * BaseViewModel_MembersInjector and the last six through BaseViewModelMembersInjector, so the
 * instance is complete only once both groups have run. Providers are stored at construction and
 * read only inside get(), so every call asks each provider again. create is a static entry point
 * that mirrors the constructor, and newInstance builds the bare view model with no injection.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.analytics.TrackingController;
import com.ixrotor.main.base.BaseViewModelMembersInjector;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.GeneralRepository;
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
 * As a dagger.internal.Factory it is also a javax.inject.Provider of PropertyViewModel, so other
 * providers can call get() on it; each call returns a new view model rather than a cached one.
 */
public final class AppBaseViewModelFactory implements dagger.internal.Factory<PropertyViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

    /**
     * Despite the Utils suffix this supplies a PropertyTypesRepository, and its value is passed to
     * injectPropertyTypesUtils.
     */
    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Supplies the UserSessionManager that injectAppUserManager sets. It is separate from
     * userManagerProvider, which carries the common UserManager.
     */
    private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

    private final javax.inject.Provider<TrackingController> trackingControllerProvider;

    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    /**
     * Holds an AppDataRepository, which feeds injectGeneralRepository. The GeneralRepository type
     * travels through generalRepositoryRevision1Provider into injectGeneralRepositoryRevision1.
     */
    private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;

    private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;

    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    /**
     * Only stores the fifteen providers and calls none of them, so creating the factory builds no
     * dependencies. No null check is made here, so a null provider surfaces only when get()
     * reaches it.
     */
    public AppBaseViewModelFactory(javax.inject.Provider<Application> applicationProvider,
                                   javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
                                   javax.inject.Provider<AreaRepository> areaRepositoryProvider,
                                   javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                   javax.inject.Provider<NetworkUtils> networkUtilsProvider,
                                   javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
                                   javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                   javax.inject.Provider<UserManager> userManagerProvider,
                                   javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                   javax.inject.Provider<UserSessionManager> appUserManagerProvider,
                                   javax.inject.Provider<TrackingController> trackingControllerProvider,
                                   javax.inject.Provider<UserRepository> userRepositoryProvider,
                                   javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
                                   javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider,
                                   javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.appUserManagerProvider = appUserManagerProvider;
        this.trackingControllerProvider = trackingControllerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.generalRepositoryRevision1Provider = generalRepositoryRevision1Provider;
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    }

    @Override
    public PropertyViewModel get() {
        // Constructor injection comes first and field injection afterwards. Code run by the
        // PropertyViewModel constructor therefore cannot see any of the fourteen dependencies set
        // below.
        PropertyViewModel instance = newInstance(applicationProvider.get());
        // These eight setters fill fields of the common base. If any provider throws here or
        // further down, get() stops, the exception propagates and the partly built instance is
        // dropped.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // From here the helper is BaseViewModelMembersInjector, without the underscore, imported
        // from com.ixrotor.main.base. It takes the six app-level dependencies.
        BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
        BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        // Reached only after all fourteen setters have run without throwing.
        return instance;
    }

    /**
     * Arguments must follow the constructor's order. Every parameter here has a distinct Provider
     * type, so a swapped pair fails to compile instead of silently miswiring.
     */
    public static AppBaseViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
                                                 javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
                                                 javax.inject.Provider<AreaRepository> areaRepositoryProvider,
                                                 javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                 javax.inject.Provider<NetworkUtils> networkUtilsProvider,
                                                 javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
                                                 javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                 javax.inject.Provider<UserManager> userManagerProvider,
                                                 javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                                 javax.inject.Provider<UserSessionManager> appUserManagerProvider,
                                                 javax.inject.Provider<TrackingController> trackingControllerProvider,
                                                 javax.inject.Provider<UserRepository> userRepositoryProvider,
                                                 javax.inject.Provider<AppDataRepository> generalRepositoryProvider,
                                                 javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider,
                                                 javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
        return new AppBaseViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider);
    }

    /**
     * Builds the view model from the Application alone and injects none of the fourteen
     * dependencies. A caller that uses it directly must supply them itself.
     */
    public static PropertyViewModel newInstance(Application application) {
        return new PropertyViewModel(application);
    }
}
