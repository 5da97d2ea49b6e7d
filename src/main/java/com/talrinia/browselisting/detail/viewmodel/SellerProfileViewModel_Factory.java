/*
 * Builds a SellerProfileViewModel for Dagger by calling its one-argument constructor with the
 * Application and then setting the remaining dependencies as fields. Each call to get() makes a
 * new ViewModel and asks each of the eleven providers for a value once. The base-class fields are
 * set through BaseViewModel_MembersInjector first, and the two fields declared by the subclass are
 * set through SellerProfileViewModel_MembersInjector last. Two entry points are offered: create
 * wraps providers in a factory for the object graph, and newInstance runs only the constructor,
 * leaving every field injection to the caller.
 */
package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.repository.FavouritesRepository;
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

/**
 * A factory rather than a single stored instance: nothing is cached here, so two get() calls
 * return two distinct ViewModels, even when the providers behind them return shared objects.
 */
public final class SellerProfileViewModel_Factory implements Factory<SellerProfileViewModel> {
    /**
     * Providers are kept instead of resolved values, so each dependency is looked up on every
     * get() and the scope of the provider decides whether the same object is reused.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<FavouritesRepository> favouritesRepositoryProvider;
    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    private final Provider<ListingRepository> listingRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;
    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The parameter order (application, the eight base-class dependencies, then listing and
     * favourites repositories) differs from the field order above; create and get() follow this
     * same sequence.
     */
    public SellerProfileViewModel_Factory(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public SellerProfileViewModel get() {
        // Only the Application reaches the constructor, so the constructor body cannot use any of
        // the injected fields; they are still unset until the calls below run.
        SellerProfileViewModel newInstance = newInstance(this.applicationProvider.get());
        // These eight calls fill fields inherited from the base ViewModel; they run before the
        // subclass fields, although each call only assigns a field, so the ViewModel sees the
        // outcome only once get() returns.
        BaseViewModel_MembersInjector.injectCurrencyRepository(newInstance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(newInstance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(newInstance, this.propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(newInstance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(newInstance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(newInstance, this.languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(newInstance, this.userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(newInstance, this.userDataInfoDaoProvider.get());
        // The two repositories are fields of SellerProfileViewModel itself and are set through its
        // own injector's static helpers, which the members injector also uses.
        SellerProfileViewModel_MembersInjector.injectListingRepository(newInstance, this.listingRepositoryProvider.get());
        SellerProfileViewModel_MembersInjector.injectFavouritesRepository(newInstance, this.favouritesRepositoryProvider.get());
        return newInstance;
    }

    /**
     * Static entry point that only stores the providers; no dependency is resolved until get() is
     * called.
     */
    public static SellerProfileViewModel_Factory create(Provider<Application> applicationProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider) {
        return new SellerProfileViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, favouritesRepositoryProvider);
    }

    /**
     * Runs the constructor alone; a caller that uses this directly must set the ten remaining
     * fields itself, for example through SellerProfileViewModel_MembersInjector.injectMembers.
     */
    public static SellerProfileViewModel newInstance(Application application) {
        return new SellerProfileViewModel(application);
    }
}
