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
 * Builds a FilteredPropertyTypeSheetViewModel from the Application. It then fills the common
 * base-class fields and the two fields handled by
 * PropertyTypeBottomSheetViewModel_MembersInjector.
 */
public final class PropertyTypeSheetViewModelFactory implements hq.d_2<FilteredPropertyTypeSheetViewModel> {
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
     * This has the same type as propertyTypesUtilsProvider. The other one feeds the base-class
     * field and this one feeds the bottom-sheet field. Because both are PropertyTypesRepository,
     * swapping them in any argument list still compiles but writes each repository into the
     * other's field.
     */
    private final ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider;

    private final ur.a_2<PropertyTypeManager> propertyTypeManagerProvider;

    public PropertyTypeSheetViewModelFactory(ur.a_2<Application> applicationProvider,
                                             ur.a_2<CurrencyRepository> currencyRepositoryProvider,
                                             ur.a_2<AreaRepository> areaRepositoryProvider,
                                             ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
                                             ur.a_2<NetworkUtils> networkUtilsProvider,
                                             ur.a_2<PreferenceHandler> preferenceHandlerProvider,
                                             ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                             ur.a_2<UserManager> userManagerProvider,
                                             ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
                                             ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                             ur.a_2<PropertyTypeManager> propertyTypeManagerProvider) {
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

    /**
     * Each call resolves all eleven dependencies again and returns a new view model. The
     * constructor only sees the Application, because every other dependency is assigned after it
     * returns.
     */
    @Override
    public FilteredPropertyTypeSheetViewModel get() {
        FilteredPropertyTypeSheetViewModel instance = newInstance(applicationProvider.get());
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // These two helpers are declared for the bottom-sheet view model type.
        // FilteredPropertyTypeSheetViewModel must remain assignable to that type for these calls
        // to compile.
        PropertyTypeBottomSheetViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
        PropertyTypeBottomSheetViewModel_MembersInjector.injectPropertyTypeManager(instance, propertyTypeManagerProvider.get());
        return instance;
    }

    /**
     * Arguments go to the constructor positionally. The fourth and tenth share the type
     * PropertyTypesRepository, so the compiler will not catch them being swapped.
     */
    public static PropertyTypeSheetViewModelFactory create(ur.a_2<Application> applicationProvider,
                                                           ur.a_2<CurrencyRepository> currencyRepositoryProvider,
                                                           ur.a_2<AreaRepository> areaRepositoryProvider,
                                                           ur.a_2<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                           ur.a_2<NetworkUtils> networkUtilsProvider,
                                                           ur.a_2<PreferenceHandler> preferenceHandlerProvider,
                                                           ur.a_2<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                           ur.a_2<UserManager> userManagerProvider,
                                                           ur.a_2<UserDataInfoDao> userDataInfoDaoProvider,
                                                           ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider,
                                                           ur.a_2<PropertyTypeManager> propertyTypeManagerProvider) {
        return new PropertyTypeSheetViewModelFactory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesRepositoryProvider, propertyTypeManagerProvider);
    }

    /**
     * Only runs the constructor, and none of the ten field dependencies are assigned. A caller
     * using this directly must fill them itself.
     */
    public static FilteredPropertyTypeSheetViewModel newInstance(Application application) {
        return new FilteredPropertyTypeSheetViewModel(application);
    }
}
