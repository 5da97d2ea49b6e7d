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

/**
 * Builds a SubscriptionFeedbackViewModel from twelve suppliers. The application goes to the
 * constructor, and the other eleven values are set on the finished object.
 */
public final class HomeViewModelFactory implements hq.d_2<SubscriptionFeedbackViewModel> {
    private final ur.a_2<Application> applicationProvider;
    private final ur.a_2<CurrencyRepository> currencyRepositoryProvider;
    private final ur.a_2<AreaRepository> areaRepositoryProvider;
    private final ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider;
    private final ur.a_2<NetworkUtils> networkUtilsProvider;
    private final ur.a_2<PreferenceHandler> preferenceHandlerProvider;
    private final ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    private final ur.a_2<UserManager> userManagerProvider;
    private final ur.a_2<UserDataInfoDao> userDataInfoDaoProvider;
    private final ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider;
    private final ur.a_2<UserSessionManager> appUserManagerProvider;
    private final ur.a_2<AppDataRepository> generalRepositoryProvider;

    /**
     * Each supplier is stored as given, with no null check. A null one fails only later, when
     * get() dereferences it.
     */
    public HomeViewModelFactory(ur.a_2<Application> applicationProvider, ur.a_2<CurrencyRepository> currencyRepositoryProvider, ur.a_2<AreaRepository> areaRepositoryProvider, ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider, ur.a_2<NetworkUtils> networkUtilsProvider, ur.a_2<PreferenceHandler> preferenceHandlerProvider, ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider, ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider, ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider, ur.a_2<UserSessionManager> appUserManagerProvider, ur.a_2<AppDataRepository> generalRepositoryProvider) {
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
     * Each call asks every supplier again and constructs a new view model, so two calls never
     * return the same instance.
     */
    @Override
    public SubscriptionFeedbackViewModel get() {
        SubscriptionFeedbackViewModel instance = newInstance(this.applicationProvider.get());
        // These members are set only after the constructor returns, so the constructor must not
        // read any of the eleven. They are still unset while it runs.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, this.propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, this.languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, this.userDataInfoDaoProvider.get());
        // The eight base-class members above come first. These last three go through
        // ViewModelMembersInjectorFactory instead of BaseViewModel_MembersInjector.
        ViewModelMembersInjectorFactory.injectFirebaseEventsRepository(instance, this.firebaseEventsRepositoryProvider.get());
        ViewModelMembersInjectorFactory.injectAppUserManager(instance, this.appUserManagerProvider.get());
        ViewModelMembersInjectorFactory.injectGeneralRepository(instance, this.generalRepositoryProvider.get());
        // If any supplier throws partway through, the partly injected instance is dropped and
        // nothing is returned.
        return instance;
    }

    /**
     * Takes the same twelve suppliers in the same order as the constructor and passes them on
     * positionally.
     */
    public static HomeViewModelFactory create(ur.a_2<Application> applicationProvider, ur.a_2<CurrencyRepository> currencyRepositoryProvider, ur.a_2<AreaRepository> areaRepositoryProvider, ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider, ur.a_2<NetworkUtils> networkUtilsProvider, ur.a_2<PreferenceHandler> preferenceHandlerProvider, ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider, ur.a_2<UserManager> userManagerProvider, ur.a_2<UserDataInfoDao> userDataInfoDaoProvider, ur.a_2<AnalyticsEventLogger> firebaseEventsRepositoryProvider, ur.a_2<UserSessionManager> appUserManagerProvider, ur.a_2<AppDataRepository> generalRepositoryProvider) {
        return new HomeViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, firebaseEventsRepositoryProvider, appUserManagerProvider, generalRepositoryProvider);
    }

    /**
     * Applies only the application. A caller using this directly gets none of the eleven members
     * and must set them itself.
     */
    public static SubscriptionFeedbackViewModel newInstance(Application application) {
        return new SubscriptionFeedbackViewModel(application);
    }
}
