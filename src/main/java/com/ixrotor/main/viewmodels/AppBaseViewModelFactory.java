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
 * Builds a PropertyViewModel whose only constructor argument is the Application. Every other
 * dependency is assigned to its fields after construction. Each dependency is kept unresolved here
 * and is only asked for inside get().
 */
public final class AppBaseViewModelFactory implements hq.d_2<PropertyViewModel> {
    private final ur.a_2<Application> applicationProvider;

    private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;

    private final ur.a_2<AreaRepository> areaRepositoryProvider;

    private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final ur.a_2<NetworkUtils> networkUtilsProvider;

    private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;

    private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final ur.a_2<UserManager> userManagerProvider;

    private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;

    private final ur.a_2<UserSessionManager> appUserManagerProvider;

    private final ur.a_2<TrackingController> trackingControllerProvider;

    private final ur.a_2<UserRepository> userRepositoryProvider;

    /**
     * Despite its name, this field supplies an AppDataRepository. The GeneralRepository comes from
     * generalRepositoryRevision1Provider below, so keep the two apart when editing any of the
     * argument lists.
     */
    private final ur.a_2<AppDataRepository> generalRepositoryProvider;

    private final ur.a_2<GeneralRepository> generalRepositoryRevision1Provider;

    private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    public AppBaseViewModelFactory(ur.a_2<Application> applicationProvider,
                                   ur.a_2<CurrencyRepository> currencyRepositoryProvider,
                                   ur.a_2<AreaRepository> areaRepositoryProvider,
                                   ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
                                   ur.a_2<NetworkUtils> networkUtilsProvider,
                                   ur.a_2<PreferenceHandler> preferenceHandlerProvider,
                                   ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                   ur.a_2<UserManager> userManagerProvider,
                                   ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
                                   ur.a_2<UserSessionManager> appUserManagerProvider,
                                   ur.a_2<TrackingController> trackingControllerProvider,
                                   ur.a_2<UserRepository> userRepositoryProvider,
                                   ur.a_2<AppDataRepository> generalRepositoryProvider,
                                   ur.a_2<GeneralRepository> generalRepositoryRevision1Provider,
                                   ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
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

    /**
     * Each call resolves all fifteen dependencies again and returns a new view model. Fields are
     * assigned only after the constructor returns, so the PropertyViewModel constructor cannot
     * rely on any of them being set. If one get() throws, the exception leaves get() and the
     * partly filled instance is dropped.
     */
    @Override
    public PropertyViewModel get() {
        PropertyViewModel instance = newInstance(applicationProvider.get());
        // The fields declared by the common base class are filled first, through
        // BaseViewModel_MembersInjector.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // From here on the fields come from the app module's BaseViewModelMembersInjector instead.
        // PropertyViewModel therefore has to stay acceptable to both helper classes.
        BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        BaseViewModelMembersInjector.injectTrackingController(instance, trackingControllerProvider.get());
        BaseViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance, generalRepositoryRevision1Provider.get());
        BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        return instance;
    }

    /**
     * Arguments are passed to the constructor in the same order. Every parameter here has a
     * distinct generic type, so a reordering shows up as a compile error rather than as miswired
     * fields.
     */
    public static AppBaseViewModelFactory create(ur.a_2<Application> applicationProvider,
                                                 ur.a_2<CurrencyRepository> currencyRepositoryProvider,
                                                 ur.a_2<AreaRepository> areaRepositoryProvider,
                                                 ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                 ur.a_2<NetworkUtils> networkUtilsProvider,
                                                 ur.a_2<PreferenceHandler> preferenceHandlerProvider,
                                                 ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                 ur.a_2<UserManager> userManagerProvider,
                                                 ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
                                                 ur.a_2<UserSessionManager> appUserManagerProvider,
                                                 ur.a_2<TrackingController> trackingControllerProvider,
                                                 ur.a_2<UserRepository> userRepositoryProvider,
                                                 ur.a_2<AppDataRepository> generalRepositoryProvider,
                                                 ur.a_2<GeneralRepository> generalRepositoryRevision1Provider,
                                                 ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
        return new AppBaseViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, appUserManagerProvider, trackingControllerProvider, userRepositoryProvider, generalRepositoryProvider, generalRepositoryRevision1Provider, firebaseEventsRepositoryProvider);
    }

    /**
     * Only runs the constructor, with no field assigned. A caller that uses this directly must set
     * the remaining dependencies itself.
     */
    public static PropertyViewModel newInstance(Application application) {
        return new PropertyViewModel(application);
    }
}
