/*
 * Injects dependencies into a SubscriptionFeedbackViewModel that already exists; unlike a factory,
 * it never constructs one. It keeps eleven providers, and injectMembers fetches one value from
 * each. Eight of those values go to BaseViewModel_MembersInjector for the common base fields, and
 * the remaining three are written through this class's own static setters. create builds the
 * injector from the same providers in the same order, and the static setters can also be called on
 * their own to set a single field.
 */
package com.ixrotor.main.viewmodels;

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

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewModelMembersInjectorFactory implements MembersInjector<SubscriptionFeedbackViewModel> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Supplies the AnalyticsEventLogger that ends up in the instance's firebaseEventsRepository
     * field.
     */
    private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    private final Provider<UserSessionManager> appUserManagerProvider;

    /**
     * Supplies AppDataRepository for the generalRepository field. There are no GeneralRepository,
     * TrackingController or UserRepository providers here, so this injector sets fewer fields than
     * ApplicationViewModelFactory does for its view model.
     */
    private final Provider<AppDataRepository> generalRepositoryProvider;


    /**
     * Only stores the providers. The parameter order puts the analytics provider before the
     * session manager, unlike ApplicationViewModelFactory, and create must pass arguments in this
     * order.
     */
    public ViewModelMembersInjectorFactory(
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<AreaRepository> areaRepositoryProvider,
            Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<PreferenceHandler> preferenceHandlerProvider,
            Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
            Provider<UserManager> userManagerProvider,
            Provider<UserDataInfoDao> userDataInfoDaoProvider,
            Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
            Provider<UserSessionManager> appUserManagerProvider,
            Provider<AppDataRepository> generalRepositoryProvider
    ) {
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
     * Every call fetches fresh values from all eleven providers, so injecting the same instance
     * twice replaces each field with whatever the providers return on the second call.
     */
    @Override
    public void injectMembers(SubscriptionFeedbackViewModel instance) {
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance,preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance,languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // The three app-level fields are set after the common base fields, in the order analytics
        // logger, session manager, general repository, and each is written directly by the static
        // setters below.
        injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
        injectAppUserManager(instance, appUserManagerProvider.get());
        injectGeneralRepository(instance, generalRepositoryProvider.get());

    }

    /**
     * Returns the injector typed as MembersInjector, so callers depend only on injectMembers; the
     * arguments are passed positionally to the constructor.
     */
    public static MembersInjector<SubscriptionFeedbackViewModel> create(	Provider<CurrencyRepository> currencyRepositoryProvider,
                                                                         Provider<AreaRepository> areaRepositoryProvider,
                                                                         Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                                         Provider<NetworkUtils> networkUtilsProvider,
                                                                         Provider<PreferenceHandler> preferenceHandlerProvider,
                                                                         Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                                         Provider<UserManager> userManagerProvider,
                                                                         Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                                                         Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
                                                                         Provider<UserSessionManager> appUserManagerProvider,
                                                                         Provider<AppDataRepository> generalRepositoryProvider
    ) {
        return new ViewModelMembersInjectorFactory(	currencyRepositoryProvider,
                areaRepositoryProvider,	propertyTypesUtilsProvider,
                networkUtilsProvider, preferenceHandlerProvider,languageConfigurationUtilsProvider,
                userManagerProvider, userDataInfoDaoProvider,
                firebaseEventsRepositoryProvider,
                appUserManagerProvider, generalRepositoryProvider);

    }

    /**
     * These setters write fields directly, which compiles only because appUserManager,
     * firebaseEventsRepository and generalRepository on SubscriptionFeedbackViewModel are visible
     * from this package.
     */
    public static void injectAppUserManager(SubscriptionFeedbackViewModel instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }


    public static void injectFirebaseEventsRepository(SubscriptionFeedbackViewModel instance, AnalyticsEventLogger firebaseEventsRepository) {
        instance.firebaseEventsRepository = firebaseEventsRepository;
    }

    public static void injectGeneralRepository(SubscriptionFeedbackViewModel instance, AppDataRepository generalRepository) {
        instance.generalRepository = generalRepository;
    }
}
