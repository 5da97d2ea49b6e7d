/*
 * Dagger factory that builds a BaseViewModel2 and then fills its dependencies by field injection.
 * The constructor only stores sixteen providers, and none of them is asked for anything until
 * get(). get() constructs the instance from the Application and then asks each remaining provider
 * once, handing each result to a static injector method. Injection runs in three groups: first the
 * common-library injector, then the app's BaseViewModelMembersInjector, and last
 * ViewModelMembersInjectorFactory. create() builds the factory, and newInstance() builds a bare
 * instance with no injection.
 */
package com.ixrotor.main.models;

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

import dagger.internal.Factory;

public final class BaseViewModelFactory implements Factory<BaseViewModel2> {
    /**
     * Only this provider is used to construct the instance; every other provider feeds one field
     * injection in get().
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
     * First of the two UserSessionManager providers; get() hands its value to
     * BaseViewModelMembersInjector.injectAppUserManager.
     */
    private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;
    private final javax.inject.Provider<TrackingController> trackingControllerProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;
    /**
     * Supplies an AppDataRepository, which get() passes to injectGeneralRepository; the
     * GeneralRepository provider below goes to injectGeneralRepositoryRevision1 instead.
     */
    private final javax.inject.Provider<AppDataRepository> generalRepositoryProvider;
    private final javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider;
    /**
     * Supplies the AnalyticsEventLogger that get() passes to injectFirebaseEventsRepository.
     */
    private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;
    /**
     * Second UserSessionManager provider, used only for the last injection in get(), through
     * ViewModelMembersInjectorFactory.
     */
    private final javax.inject.Provider<UserSessionManager> appUserManagerProvider2;

    /**
     * Stores the providers without calling them, so no dependency is created before get(). The
     * parameter order must match create() and the pairing of providers to injector calls in get().
     */
    public BaseViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider, javax.inject.Provider<TrackingController> trackingControllerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<AppDataRepository> generalRepositoryProvider, javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider2) {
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
        this.appUserManagerProvider2 = appUserManagerProvider2;
    }

    @Override
    public BaseViewModel2 get() {
        // The instance is built from the Application alone, and everything else is assigned
        // afterwards. The injected dependencies are therefore not yet set while the BaseViewModel2
        // constructor runs.
        BaseViewModel2 instance = newInstance(this.applicationProvider.get());
        // Common-library injections come first. Each provider's get() is called once per factory
        // get(), so whether a fresh or a shared object arrives depends on how that provider is
        // bound.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, this.propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, this.languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, this.userDataInfoDaoProvider.get());
        // App-level injections through BaseViewModelMembersInjector run after the common-library
        // ones.
        BaseViewModelMembersInjector.injectAppUserManager(instance, this.appUserManagerProvider.get());
        BaseViewModelMembersInjector.injectTrackingController(instance, this.trackingControllerProvider.get());
        BaseViewModelMembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepository(instance, this.generalRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, this.generalRepositoryRevision1Provider.get());
        BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, this.firebaseEventsRepositoryProvider.get());
        // Runs last, with the separate appUserManagerProvider2, so its value is applied after all
        // the injections above.
        ViewModelMembersInjectorFactory.injectAppUserManager(instance, this.appUserManagerProvider2.get());
        return instance;
    }

    /**
     * Static wrapper around the constructor, taking the same sixteen providers in the same order.
     */
    public static BaseViewModelFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider, javax.inject.Provider<TrackingController> trackingControllerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider, javax.inject.Provider<AppDataRepository> generalRepositoryProvider, javax.inject.Provider<GeneralRepository> generalRepositoryRevision1Provider, javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, javax.inject.Provider<UserSessionManager> appUserManagerProvider2) {
        return new BaseViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, appUserManagerProvider2);
    }

    /**
     * Creates a BaseViewModel2 without any field injection; get() calls this first and injects
     * afterwards.
     */
    public static BaseViewModel2 newInstance(Application application) {
        return new BaseViewModel2(application);
    }
}
