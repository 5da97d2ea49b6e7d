/*
 * Sets the injectable fields of a SellerProfileViewModel that already exists, without constructing
 * one. injectMembers pulls one value from each of ten providers and writes eight base-class fields
 * through BaseViewModel_MembersInjector, then the listing and favourites repository fields through
 * this class's static helpers. The Application is absent because it is passed to the ViewModel's
 * constructor rather than set as a field. The two static inject methods are shared with
 * SellerProfileViewModel_Factory, so both paths assign these fields the same way.
 */
package com.talrinia.browselisting.detail.viewmodel;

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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers for every field dependency; the same injector can be applied to many ViewModel
 * instances, and each application resolves the providers again.
 */
public final class SellerProfileViewModel_MembersInjector implements MembersInjector<SellerProfileViewModel> {
    /**
     * Ten providers in all: eight for base-class fields and two for fields declared on
     * SellerProfileViewModel.
     */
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
     * Parameter order matches create and the order of assignments in injectMembers: the eight
     * base-class dependencies, then listing, then favourites.
     */
    public SellerProfileViewModel_MembersInjector(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider) {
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

    @Override // dagger.MembersInjector
    public void injectMembers(SellerProfileViewModel sellerProfileViewModel) {
        // Base-class fields are written first through BaseViewModel_MembersInjector, which owns
        // those assignments because the fields belong to the parent type.
        BaseViewModel_MembersInjector.injectCurrencyRepository(sellerProfileViewModel, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(sellerProfileViewModel, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(sellerProfileViewModel, this.propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(sellerProfileViewModel, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(sellerProfileViewModel, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(sellerProfileViewModel, this.languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(sellerProfileViewModel, this.userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(sellerProfileViewModel, this.userDataInfoDaoProvider.get());
        // Subclass fields come last; calling injectMembers twice on one ViewModel simply
        // overwrites every field with fresh provider values.
        injectListingRepository(sellerProfileViewModel, this.listingRepositoryProvider.get());
        injectFavouritesRepository(sellerProfileViewModel, this.favouritesRepositoryProvider.get());
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers and not on this concrete class.
     */
    public static MembersInjector<SellerProfileViewModel> create(Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider) {
        return new SellerProfileViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, favouritesRepositoryProvider);
    }

    /**
     * Direct field assignment, which requires favouritesRepository to be visible from this
     * package; no check is made on the value passed.
     */
    public static void injectFavouritesRepository(SellerProfileViewModel sellerProfileViewModel, FavouritesRepository favouritesRepository) {
        sellerProfileViewModel.favouritesRepository = favouritesRepository;
    }

    /**
     * Same direct assignment as above for the listing repository;
     * SellerProfileViewModel_Factory.get calls this just after the favourites step is skipped in
     * order, listing first then favourites.
     */
    public static void injectListingRepository(SellerProfileViewModel sellerProfileViewModel, ListingRepository listingRepository) {
        sellerProfileViewModel.listingRepository = listingRepository;
    }
}
