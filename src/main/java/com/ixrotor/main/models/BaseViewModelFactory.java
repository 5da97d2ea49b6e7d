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

/**
 * Dagger factory for BaseViewModel2. Each get() builds a new instance and calls every provider
 * once.
 */
public final class BaseViewModelFactory implements Factory<BaseViewModel2> {
    private final ur.a_2<Application> applicationProvider;
    private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;
    private final ur.a_2<AreaRepository> areaRepositoryProvider;
    private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;
    private final ur.a_2<NetworkUtils> networkUtilsProvider;
    private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;
    private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    private final ur.a_2<UserManager> userManagerProvider;
    private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;
    /**
     * Same type as appUserManagerProvider2. This one feeds BaseViewModelMembersInjector, and the
     * second feeds ViewModelMembersInjectorFactory, so each get() obtains UserSessionManager
     * twice.
     */
    private final ur.a_2<UserSessionManager> appUserManagerProvider;
    private final ur.a_2<TrackingController> trackingControllerProvider;
    private final ur.a_2<UserRepository> userRepositoryProvider;
    /**
     * Supplies AppDataRepository to injectGeneralRepository. The GeneralRepository type comes from
     * generalRepositoryRevision1Provider.
     */
    private final ur.a_2<AppDataRepository> generalRepositoryProvider;
    private final ur.a_2<GeneralRepository> generalRepositoryRevision1Provider;
    private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;
    private final ur.a_2<UserSessionManager> appUserManagerProvider2;

    /**
     * Sixteen providers. This parameter order must match create exactly, because both take the
     * same positional types and two of them are identical.
     */
    public BaseViewModelFactory(ur.a_2<Application> applicationProvider, ur.a_2<CurrencyRepository> currencyRepositoryProvider, ur.a_2<AreaRepository> areaRepositoryProvider, ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider, ur.a_2<NetworkUtils> networkUtilsProvider, ur.a_2<PreferenceHandler> preferenceHandlerProvider, ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider, ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider, ur.a_2<UserSessionManager> appUserManagerProvider, ur.a_2<TrackingController> trackingControllerProvider, ur.a_2<UserRepository> userRepositoryProvider, ur.a_2<AppDataRepository> generalRepositoryProvider, ur.a_2<GeneralRepository> generalRepositoryRevision1Provider, ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider, ur.a_2<UserSessionManager> appUserManagerProvider2) {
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
        // Constructs with only the Application, then injects in three stages. The eight common
        // BaseViewModel fields go first, then the six app-level fields, and
        // ViewModelMembersInjectorFactory runs last. A provider that throws leaves no instance
        // returned.
        BaseViewModel2 instance = newInstance(this.applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, this.propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, this.languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, this.userDataInfoDaoProvider.get());
        BaseViewModelMembersInjector.injectAppUserManager(instance, this.appUserManagerProvider.get());
        BaseViewModelMembersInjector.injectTrackingController(instance, this.trackingControllerProvider.get());
        BaseViewModelMembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepository(instance, this.generalRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, this.generalRepositoryRevision1Provider.get());
        BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, this.firebaseEventsRepositoryProvider.get());
        ViewModelMembersInjectorFactory.injectAppUserManager(instance, this.appUserManagerProvider2.get());
        return instance;
    }

    /**
     * Only forwards to the constructor, in the same argument order.
     */
    public static BaseViewModelFactory create(ur.a_2<Application> applicationProvider, ur.a_2<CurrencyRepository> currencyRepositoryProvider, ur.a_2<AreaRepository> areaRepositoryProvider, ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider, ur.a_2<NetworkUtils> networkUtilsProvider, ur.a_2<PreferenceHandler> preferenceHandlerProvider, ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider, ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider, ur.a_2<UserSessionManager> appUserManagerProvider, ur.a_2<TrackingController> trackingControllerProvider, ur.a_2<UserRepository> userRepositoryProvider, ur.a_2<AppDataRepository> generalRepositoryProvider, ur.a_2<GeneralRepository> generalRepositoryRevision1Provider, ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider, ur.a_2<UserSessionManager> appUserManagerProvider2) {
        return new BaseViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, appUserManagerProvider2);
    }

    /**
     * Performs no injection. An instance made here has every injected member unset.
     */
    public static BaseViewModel2 newInstance(Application application) {
        return new BaseViewModel2(application);
    }
}
