/*
 * Fills the injectable fields of an already constructed NearbyViewModel from sixteen providers;
 * nothing here constructs the view model itself. The constructor, or the static create method that
 * forwards to it, captures the providers. Each injectMembers call then pulls one value from every
 * provider and hands it to an inject method. Values go in three groups in a fixed order: eight
 * common members through BaseViewModel_MembersInjector, six app-level members through
 * BaseViewModelMembersInjector, and finally the two NearbyViewModel fields through this class's
 * own static methods. The providers are the only state and are never reassigned, so one injector
 * can serve many instances.
 */
package com.ixrotor.main.viewmodels;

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
import com.talrinia.networking.api6.Api6Service;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Api6ViewModelMembersInjector implements MembersInjector<NearbyViewModel> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<TrackingController> trackingControllerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<AppDataRepository> generalRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

    private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    private final Provider<Api6Service> api6ServiceProvider;

    /**
     * A second NetworkUtils provider, separate from networkUtilsProvider. That one feeds the
     * common inject method in BaseViewModel_MembersInjector, while this one feeds this class's
     * injectNetworkUtils, which writes NearbyViewModel's own networkUtils field.
     */
    private final Provider<NetworkUtils> networkUtilsProvider2;

    /**
     * Stores the providers without calling any of them, so a null provider only fails, with a
     * NullPointerException, once injectMembers reaches it. Arguments are positional: swapping the
     * two NetworkUtils providers compiles and silently routes each value to the other inject
     * method.
     */
    public Api6ViewModelMembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppDataRepository> generalRepositoryProvider, Provider<GeneralRepository> generalRepositoryRevision1Provider, Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider2) {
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
        this.api6ServiceProvider = api6ServiceProvider;
        this.networkUtilsProvider2 = networkUtilsProvider2;
    }

    @Override
    public void injectMembers(NearbyViewModel instance) {
        // Each get() runs at injection time, not at construction. A provider whose binding returns
        // a new object on each call therefore gives every view model its own value, while one that
        // returns the same object gives them a shared one.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // Second group, which runs only after all eight common members are in place.
        BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
        BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        // Last group, the two fields declared on NearbyViewModel itself. The injectNetworkUtils
        // called here is this class's static method, not the common one called earlier, and it
        // runs after that one, so networkUtilsProvider2's value is the last NetworkUtils value
        // written by this method.
        injectApi6Service(instance, api6ServiceProvider.get());
        injectNetworkUtils(instance, networkUtilsProvider2.get());
    }

    /**
     * Static twin of the constructor with the same parameter list and order; it adds no checks and
     * returns a new injector on each call.
     */
    public static MembersInjector<NearbyViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppDataRepository> generalRepositoryProvider, Provider<GeneralRepository> generalRepositoryRevision1Provider, Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, Provider<Api6Service> api6ServiceProvider, Provider<NetworkUtils> networkUtilsProvider2) {
        return new Api6ViewModelMembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, api6ServiceProvider, networkUtilsProvider2);
    }

    /**
     * Assigns the field directly, so NearbyViewModel.api6Service must be non-private and visible
     * from this package for this to compile. A null argument is stored as is, since nothing checks
     * it.
     */
    public static void injectApi6Service(NearbyViewModel instance, Api6Service api6Service) {
        instance.api6Service = api6Service;
    }

    /**
     * Writes NearbyViewModel.networkUtils directly, with the same visibility requirement as
     * injectApi6Service. Because it is static and public, it can also be called on its own to
     * replace that one field without running the other fifteen injections.
     */
    public static void injectNetworkUtils(NearbyViewModel instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }
}
