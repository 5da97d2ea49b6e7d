/*
 * Builds a FilteredPropertyTypeSheetViewModel on each get() call. The Application goes into the
 * constructor, and the eight common base dependencies are then set through
 * BaseViewModel_MembersInjector. After those, a property types repository and a
 * PropertyTypeManager are set through PropertyTypeBottomSheetViewModel_MembersInjector. The eleven
 * providers are stored once and read only inside get(). Two of them share the type
 * Provider<PropertyTypesRepository> but feed different setters, so their positions in create and
 * in the constructor matter. newInstance returns the view model with nothing injected.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.browselisting.listing.viewmodel.PropertyTypeBottomSheetViewModel_MembersInjector;
import com.talrinia.browselisting.utils.PropertyTypeManager;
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
 * Calling get() twice yields two separate view models, each filled with its own round of provider
 * results.
 */
public final class PropertyTypeSheetViewModelFactory implements dagger.internal.Factory<FilteredPropertyTypeSheetViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

    /**
     * Has the same type as propertyTypesRepositoryProvider, but this one goes to
     * injectPropertyTypesUtils and the other to injectPropertyTypesRepository. Whether the two
     * supply the same object depends on how each provider is bound.
     */
    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final javax.inject.Provider<UserManager> userManagerProvider;

    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Supplies the repository set by PropertyTypeBottomSheetViewModel_MembersInjector, after all
     * the base fields.
     */
    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final javax.inject.Provider<PropertyTypeManager> propertyTypeManagerProvider;

    /**
     * The fourth and tenth parameters share a type, so the compiler cannot catch a swap between
     * them. Such a swap would send each repository to the other's setter.
     */
    public PropertyTypeSheetViewModelFactory(javax.inject.Provider<Application> applicationProvider,
                                             javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
                                             javax.inject.Provider<AreaRepository> areaRepositoryProvider,
                                             javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                             javax.inject.Provider<NetworkUtils> networkUtilsProvider,
                                             javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
                                             javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                             javax.inject.Provider<UserManager> userManagerProvider,
                                             javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                             javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                             javax.inject.Provider<PropertyTypeManager> propertyTypeManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
        this.propertyTypeManagerProvider = propertyTypeManagerProvider;
    }

    @Override
    public FilteredPropertyTypeSheetViewModel get() {
        // The constructor runs before any injection, so the view model's constructor cannot rely
        // on the ten dependencies set below.
        FilteredPropertyTypeSheetViewModel instance = newInstance(applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // These two setters come from the browselisting injector and run last. If either provider
        // throws, the instance is discarded even though the base fields were already set.
        PropertyTypeBottomSheetViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        PropertyTypeBottomSheetViewModel_MembersInjector.injectPropertyTypeManager(instance, propertyTypeManagerProvider.get());
        return instance;
    }

    /**
     * Keeps the constructor's parameter order, including the two PropertyTypesRepository providers
     * in fourth and second-to-last place.
     */
    public static PropertyTypeSheetViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
                                                           javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
                                                           javax.inject.Provider<AreaRepository> areaRepositoryProvider,
                                                           javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                           javax.inject.Provider<NetworkUtils> networkUtilsProvider,
                                                           javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
                                                           javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                           javax.inject.Provider<UserManager> userManagerProvider,
                                                           javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                                           javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                                           javax.inject.Provider<PropertyTypeManager> propertyTypeManagerProvider) {
        return new PropertyTypeSheetViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesRepositoryProvider, propertyTypeManagerProvider);
    }

    /**
     * Injects no fields, so a caller using this directly must set all ten dependencies itself.
     */
    public static FilteredPropertyTypeSheetViewModel newInstance(Application application) {
        return new FilteredPropertyTypeSheetViewModel(application);
    }
}
