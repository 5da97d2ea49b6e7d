/*
 * Creates SplashViewModel2 objects for Dagger: get() constructs one from the Application value
 * alone, then fills seventeen members by field injection in three ordered groups. The eight common
 * members go through BaseViewModel_MembersInjector, six app-level ones through
 * BaseViewModelMembersInjector, and three splash-specific ones through
 * SplashViewModel_MembersInjector. That last class has no import, so it resolves to the class of
 * that name in this package. Eighteen providers are held, and each one is read once per get()
 * call; newInstance offers the bare constructor without any of this injection.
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
import com.talrinia.browselisting.repository.ListingRepository;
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
import javax.inject.Provider;

public final class ListingViewModelFactory2 implements Factory<SplashViewModel2> {
    private final Provider<Application> applicationProvider;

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

    private final Provider<ListingRepository> listingRepositoryProvider;

    /**
     * Kept apart from appUserManagerProvider although it has the same type. That one feeds the
     * BaseViewModelMembersInjector method, while this one feeds the
     * SplashViewModel_MembersInjector method, and the two can return different objects.
     */
    private final Provider<UserSessionManager> appUserManagerProvider2;

    /**
     * Same pairing as appUserManagerProvider2: preferenceHandlerProvider feeds the common
     * PreferenceHandler method, and this one feeds the splash-specific method called near the end
     * of get().
     */
    private final Provider<PreferenceHandler> preferenceHandlerProvider2;

    /**
     * Parameters are positional and include two pairs of the same type, UserSessionManager and
     * PreferenceHandler. Exchanging either pair compiles but sends each value to the other group's
     * inject method. Providers are only stored here, so a null one fails with a
     * NullPointerException inside get().
     */
    public ListingViewModelFactory2(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppDataRepository> generalRepositoryProvider, Provider<GeneralRepository> generalRepositoryRevision1Provider, Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2, Provider<PreferenceHandler> preferenceHandlerProvider2) {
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
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.appUserManagerProvider2 = appUserManagerProvider2;
        this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
    }

    @Override
    public SplashViewModel2 get() {
        // Application is the only constructor argument, so whatever the constructor does runs
        // before any of the seventeen injected members below has been set.
        SplashViewModel2 instance = newInstance(applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // App-level group, run after the common group. Each inject method receives a fresh get()
        // result rather than a value cached in this factory.
        BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
        BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        // The splash-specific group runs last. Its AppUserManager and PreferenceHandler methods
        // are distinct from the ones called earlier and take their values from the second provider
        // of each type. After get() returns, both methods of each pair have run, each with its own
        // provider's value.
        SplashViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
        SplashViewModel_MembersInjector.injectAppUserManager(instance, appUserManagerProvider2.get());
        SplashViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
        // Returned with all seventeen members injected. A new object is built on every call, and
        // nothing in this factory caches it.
        return instance;
    }

    /**
     * Static twin of the constructor with the same eighteen parameters in the same order; it
     * performs no validation.
     */
    public static ListingViewModelFactory2 create(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<UserSessionManager> appUserManagerProvider, Provider<TrackingController> trackingControllerProvider, Provider<UserRepository> userRepositoryProvider, Provider<AppDataRepository> generalRepositoryProvider, Provider<GeneralRepository> generalRepositoryRevision1Provider, Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<UserSessionManager> appUserManagerProvider2, Provider<PreferenceHandler> preferenceHandlerProvider2) {
        return new ListingViewModelFactory2(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider, listingRepositoryProvider, appUserManagerProvider2, preferenceHandlerProvider2);
    }

    /**
     * Bare construction without injection: an object obtained here has none of the seventeen
     * members set until the caller injects them.
     */
    public static SplashViewModel2 newInstance(Application application) {
        return new SplashViewModel2(application);
    }
}
