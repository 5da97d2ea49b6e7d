/*
 * Builds FavouritesTabViewModel instances for Dagger by combining constructor injection with field
 * injection. The constructor keeps ten providers. get() first calls newInstance with the logger
 * and Application values, then pushes the eight common members into the new object through
 * BaseViewModel_MembersInjector before returning it. newInstance can also be called alone to get
 * an object with none of those eight members injected.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.repositries.AnalyticsEventLogger;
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

/**
 * Holds no state besides the providers, so a single factory can be asked for any number of view
 * models.
 */
public final class EventsViewModelFactory implements Factory<FavouritesTabViewModel> {
    private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Arguments are positional, matching create: the first two providers feed the constructor and
     * the remaining eight feed the inject methods. Nothing is read from them until get() runs, so
     * a null provider surfaces only as a NullPointerException there.
     */
    public EventsViewModelFactory(Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    }

    @Override
    public FavouritesTabViewModel get() {
        // Construction has to come first because the inject methods need an object to write to.
        // Only the logger and Application reach the constructor, so FavouritesTabViewModel's
        // constructor runs before any of the eight members below has been injected.
        FavouritesTabViewModel instance = newInstance(firebaseEventsRepositoryProvider.get(), applicationProvider.get());
        // Each provider is asked once per get(). Two view models from this factory share a value
        // only if that provider returns the same object on both calls.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // Every one of the ten providers has been read exactly once by this point; no further step
        // is applied to the object before it is returned.
        return instance;
    }

    /**
     * Static twin of the constructor with the same parameter order; it returns a new factory on
     * each call and performs no validation.
     */
    public static EventsViewModelFactory create(Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider, Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new EventsViewModelFactory(firebaseEventsRepositoryProvider, applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Only calls the constructor. The returned object has none of the field injection that get()
     * applies afterwards.
     */
    public static FavouritesTabViewModel newInstance(AnalyticsEventLogger firebaseEventsRepository,
                                                     Application application) {
        return new FavouritesTabViewModel(firebaseEventsRepository, application);
    }
}
