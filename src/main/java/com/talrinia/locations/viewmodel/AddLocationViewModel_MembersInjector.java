/*
 * Fills the members of an AddLocationViewModel that already exists, for Dagger. The constructor
 * and create store ten providers. Each injectMembers call resolves every provider once, assigns
 * eight base-class members through BaseViewModel_MembersInjector, and then assigns the two members
 * declared on AddLocationViewModel through the static helpers at the bottom.
 * AddLocationViewModel_Factory.get calls those same static helpers, so both paths assign the same
 * members in the same order. Unlike the factory, it holds no Application provider because it never
 * constructs the object.
 */
package com.talrinia.locations.viewmodel;

import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.LocationsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implementing MembersInjector lets code inject an AddLocationViewModel that was created
 * elsewhere, instead of going through the factory.
 */
public final class AddLocationViewModel_MembersInjector implements MembersInjector<AddLocationViewModel> {
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    private final Provider<AreaRepository> areaRepositoryProvider;

    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    private final Provider<LocationsRepository> locationsRepositoryProvider;

    /**
     * This is the second PreferenceHandler provider. It backs the subclass-level assignment in
     * injectPreferenceHandler below, while preferenceHandlerProvider backs the base-class one.
     */
    private final Provider<PreferenceHandler> preferenceHandlerProvider2;

    /**
     * Parameter order must match the call in create. The two PreferenceHandler parameters are
     * interchangeable as far as the compiler can tell.
     */
    public AddLocationViewModel_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider,
                                                Provider<AreaRepository> areaRepositoryProvider,
                                                Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                Provider<NetworkUtils> networkUtilsProvider,
                                                Provider<PreferenceHandler> preferenceHandlerProvider,
                                                Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                Provider<UserManager> userManagerProvider,
                                                Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                                Provider<LocationsRepository> locationsRepositoryProvider,
                                                Provider<PreferenceHandler> preferenceHandlerProvider2) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.preferenceHandlerProvider2 = preferenceHandlerProvider2;
    }

    @Override
    public void injectMembers(AddLocationViewModel instance) {
        // Base-class members go first, mirroring AddLocationViewModel_Factory.get, so any later
        // assignment in this method overrides an earlier one.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
        // The unqualified calls here resolve to this class's static helpers, not to
        // BaseViewModel_MembersInjector's methods of the same name.
        injectLocationsRepository(instance, locationsRepositoryProvider.get());
        injectPreferenceHandler(instance, preferenceHandlerProvider2.get());
    }

    /**
     * The return type is the MembersInjector interface, so callers depend only on injectMembers.
     */
    public static MembersInjector<AddLocationViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider,
                                                               Provider<AreaRepository> areaRepositoryProvider,
                                                               Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
                                                               Provider<NetworkUtils> networkUtilsProvider,
                                                               Provider<PreferenceHandler> preferenceHandlerProvider,
                                                               Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
                                                               Provider<UserManager> userManagerProvider,
                                                               Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                                               Provider<LocationsRepository> locationsRepositoryProvider,
                                                               Provider<PreferenceHandler> preferenceHandlerProvider2) {
        return new AddLocationViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, preferenceHandlerProvider2);
    }

    /**
     * The field is written directly, so it must stay visible from this package. The argument is
     * stored exactly as passed, with no check on its value.
     */
    public static void injectLocationsRepository(AddLocationViewModel instance,
                                                 LocationsRepository locationsRepository) {
        instance.locationsRepository = locationsRepository;
    }

    /**
     * This method shares its name with a BaseViewModel_MembersInjector method but writes the
     * preferenceHandler field reached through AddLocationViewModel, using whatever
     * preferenceHandlerProvider2 supplied.
     */
    public static void injectPreferenceHandler(AddLocationViewModel instance,
                                               PreferenceHandler preferenceHandler) {
        instance.preferenceHandler = preferenceHandler;
    }
}
