/*
 * Dagger-style factory whose Factory type argument, not its class name, decides what it builds: a
 * MyPropertiesViewModel with its dependencies filled in. It stores fifteen providers. Each get()
 * call constructs the view model from the Application alone through newInstance, then pulls one
 * value from each of the other fourteen providers and hands it to a static injector. Eight of
 * these go through BaseViewModel_MembersInjector for the common base fields and six through
 * BaseViewModelMembersInjector for app-level fields, so the view model is complete only once get()
 * returns.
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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationViewModelFactory implements Factory<MyPropertiesViewModel> {
    /**
     * Used only to construct the instance; the other fourteen providers feed the field injection
     * that follows construction.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    /**
     * Carries a PropertyTypesRepository despite the Utils name; get() passes it to
     * injectPropertyTypesUtils.
     */
    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    private final Provider<UserSessionManager> appUserManagerProvider;

    private final Provider<TrackingController> trackingControllerProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    /**
     * This provider supplies AppDataRepository and feeds injectGeneralRepository, while the
     * GeneralRepository type travels through generalRepositoryRevision1Provider into
     * injectGeneralRepositoryRevision1; keep the two paired this way when editing.
     */
    private final Provider<AppDataRepository> generalRepositoryProvider;

    private final Provider<GeneralRepository> generalRepositoryRevision1Provider;

    /**
     * Supplies the AnalyticsEventLogger that get() passes to injectFirebaseEventsRepository.
     */
    private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    /**
     * Only stores the providers; no provider is called here, and nothing is fetched until get()
     * runs.
     */
    public ApplicationViewModelFactory(Provider<Application> applicationProvider,
                                                  Provider<CurrencyRepository> currencyRepositoryProvider,
                                                  Provider<AreaRepository> areaRepositoryProvider,
                                                  Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                  Provider<NetworkUtils> networkUtilsProvider,
                                                  Provider<PreferenceHandler> preferenceHandlerProvider,
                                                  Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                  Provider<UserManager> userManagerProvider,
                                                  Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                                  Provider<UserSessionManager> appUserManagerProvider,
                                                  Provider<TrackingController>trackingControllerProvider,
                                                  Provider<UserRepository> userRepositoryProvider,
                                                  Provider<AppDataRepository>generalRepositoryProvider,
                                                  Provider<GeneralRepository> generalRepositoryRevision1Provider,
                                                  Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider)
    {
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
     * Each call builds a new view model and calls get() on every provider again, so whether two
     * view models share a repository depends on how each provider is scoped, not on this factory.
     */
    @Override
    public MyPropertiesViewModel get() {
        // Construction happens before any injection, so the MyPropertiesViewModel constructor runs
        // while all fourteen injected fields are still unset.
        MyPropertiesViewModel instance = newInstance(applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance,preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance,languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // From here the app-level injector sets fields beyond the common base ones; all eight
        // common-base injections above have already run.
        BaseViewModelMembersInjector.injectAppUserManager(instance, appUserManagerProvider.get());
        BaseViewModelMembersInjector.injectTrackingController(instance,trackingControllerProvider.get());
        BaseViewModelMembersInjector.injectUserRepository(instance,userRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepository(instance,generalRepositoryProvider.get());
        BaseViewModelMembersInjector.injectGeneralRepositoryRevision1(instance,generalRepositoryRevision1Provider.get());
        BaseViewModelMembersInjector.injectFirebaseEventsRepository(instance,firebaseEventsRepositoryProvider.get());
        return instance;
    }

    /**
     * Static entry point that forwards the fifteen providers to the constructor in the same order.
     * Each parameter has a distinct Provider type argument, so passing two of them in swapped
     * positions fails to compile rather than injecting the wrong dependency.
     */
    public static ApplicationViewModelFactory create(Provider<Application> applicationProvider,
                                                     Provider<CurrencyRepository> currencyRepositoryProvider,
                                                     Provider<AreaRepository> areaRepositoryProvider,
                                                     Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                     Provider<NetworkUtils> networkUtilsProvider,
                                                     Provider<PreferenceHandler> preferenceHandlerProvider,
                                                     Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                     Provider<UserManager> userManagerProvider,
                                                     Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                                     Provider<UserSessionManager> appUserManagerProvider,
                                                     Provider<TrackingController> trackingControllerProvider,
                                                     Provider<UserRepository> userRepositoryProvider,
                                                     Provider<AppDataRepository> generalRepositoryProvider,
                                                     Provider<GeneralRepository> generalRepositoryRevision1Provider,
                                                     Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider)
    {
        return new ApplicationViewModelFactory(  applicationProvider,
                 currencyRepositoryProvider,
                 areaRepositoryProvider,
                 propertyTypesUtilsProvider,
                 networkUtilsProvider,
                 preferenceHandlerProvider,
                 languageConfigurationUtilsProvider,
                 userManagerProvider,
                 userDataInfoDaoProvider,
                 appUserManagerProvider,
                 trackingControllerProvider,
                 userRepositoryProvider,
                 generalRepositoryProvider,
                 generalRepositoryRevision1Provider,
                 firebaseEventsRepositoryProvider);
    }

    /**
     * Calls only the one-argument constructor, so an instance obtained directly here has none of
     * the fourteen fields set; only get() fills them in.
     */
    public static MyPropertiesViewModel newInstance(
           Application application) {
        return new MyPropertiesViewModel(application );
    }
}
