/*
 * Fills the dependencies of an existing BaseViewModel2 from fifteen providers stored at
 * construction. Each injectMembers call asks every provider for a value once and passes it to a
 * static setter. Eight setters are in BaseViewModel_MembersInjector, six in
 * BaseViewModelMembersInjector, and the last is this class's own injectAppUserManager, which
 * writes the field directly. create is a static factory that takes the same arguments as the
 * constructor.
 */
package com.ixrotor.main.models;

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
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * As a MembersInjector, it fills an instance that was created somewhere else, rather than
 * constructing one.
 */
public final class ViewModelMembersInjectorFactory implements MembersInjector<BaseViewModel2>
{
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * The first of two UserSessionManager providers; its value goes to
     * BaseViewModelMembersInjector.injectAppUserManager.
     */
    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<TrackingController> trackingControllerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Supplies an AppDataRepository, which injectMembers passes to injectGeneralRepository.
     */
    private final Provider<AppDataRepository> generalRepositoryProvider;

    /**
     * Supplies the GeneralRepository, which is passed to injectGeneralRepositoryRevision1.
     */
    private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

    /**
     * Supplies the AnalyticsEventLogger, which is passed to injectFirebaseEventsRepository.
     */
    private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    /**
     * The second UserSessionManager provider. Its value is written last, straight into
     * instance.appUserManager, by this class's injectAppUserManager.
     */
    private final Provider<UserSessionManager> appUserManagerProvider2;

    /**
     * Only stores the providers, so no dependency is built until injectMembers runs. The two
     * UserSessionManager providers come ninth and fifteenth, and both have the same type, so
     * passing them in the wrong order would still compile.
     */
    public ViewModelMembersInjectorFactory(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppDataRepository> generalRepositoryProvider, Provider<GeneralRepository> generalRepositoryRevision1Provider, Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2) {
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

    /**
     * Every call fetches values from all providers again, so whether view models share objects
     * depends on how each provider is scoped. The common-library setters run first and the
     * app-level ones after. The direct field write comes after
     * BaseViewModelMembersInjector.injectAppUserManager, so if both set the same field, the second
     * provider's value is the one that remains.
     */
    @Override
    public void injectMembers(BaseViewModel2 instance)
    {
        // Provider.get is called inline, so an exception from any provider stops injection partway
        // and leaves the later members unset.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
        BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        injectAppUserManager(instance, appUserManagerProvider2.get());
    }

    /**
     * Takes the constructor's fifteen parameters in the same order and returns the interface type,
     * so callers depend only on MembersInjector.
     */
    public static MembersInjector<BaseViewModel2> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppDataRepository> generalRepositoryProvider, Provider<GeneralRepository> generalRepositoryRevision1Provider, Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2) {
        return new ViewModelMembersInjectorFactory(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, appUserManagerProvider2);
    }

    /**
     * Public and static, so it can be called without a factory instance. It assigns the field with
     * no null check, so a null from the provider is stored as is.
     */
    public static void injectAppUserManager(BaseViewModel2 instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }
}
