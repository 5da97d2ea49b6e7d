/*
 * Builds RecommendedPropertiesViewModel objects for dependency injection in two stages. First,
 * get() reads four providers and passes their values to the constructor through newInstance. It
 * then reads eight more providers and writes their values into the new object through
 * BaseViewModel_MembersInjector. All twelve providers are final, set once when the factory is
 * built (directly or through create), and read again on every get() call. Each get() therefore
 * constructs a fresh view model; whether the dependencies it receives are shared between calls
 * depends on the providers passed in.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

public final class BrowseListingViewModelFactory2 implements dagger.internal.Factory<RecommendedPropertiesViewModel> {
    /**
     * The first four providers supply constructor arguments. The other eight supply fields that
     * get() sets only after the object exists.
     */
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ElasticListingRepository> listingRepositoryProvider;
    private final javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider;
    private final javax.inject.Provider<FavouritesRepository> favouritesRepositoryProvider;
    private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;
    private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;
    /**
     * Supplies a PropertyTypesRepository, which get() hands to injectPropertyTypesUtils.
     */
    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;
    private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;
    private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;
    private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    private final javax.inject.Provider<UserManager> userManagerProvider;
    private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

    /**
     * Only stores the providers. No provider is called until get() runs, so building the factory
     * creates none of the dependencies.
     */
    public BrowseListingViewModelFactory2(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ElasticListingRepository> listingRepositoryProvider, javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider, javax.inject.Provider<FavouritesRepository> favouritesRepositoryProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.recommenderRepositoryProvider = recommenderRepositoryProvider;
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.areaRepositoryProvider = areaRepositoryProvider;
        this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
        this.userManagerProvider = userManagerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    }

    /**
     * Constructor arguments come first and member injection second. The view model's constructor
     * therefore runs before any of the eight injected fields is set, and it cannot read them.
     */
    @Override
    public RecommendedPropertiesViewModel get() {
        RecommendedPropertiesViewModel instance = newInstance(this.applicationProvider.get(), this.listingRepositoryProvider.get(), this.recommenderRepositoryProvider.get(), this.favouritesRepositoryProvider.get());
        // The eight base fields are set one at a time in this order. If a provider throws partway
        // through, get() stops and the partly filled instance is never returned.
        BaseViewModel_MembersInjector.injectCurrencyRepository(instance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(instance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, this.propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(instance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(instance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, this.languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(instance, this.userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, this.userDataInfoDaoProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. It takes the same twelve providers in the same order
     * and passes them through unchanged.
     */
    public static BrowseListingViewModelFactory2 create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ElasticListingRepository> listingRepositoryProvider, javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider, javax.inject.Provider<FavouritesRepository> favouritesRepositoryProvider, javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider, javax.inject.Provider<AreaRepository> areaRepositoryProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider, javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider, javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new BrowseListingViewModelFactory2(applicationProvider, listingRepositoryProvider, recommenderRepositoryProvider, favouritesRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Only constructs the object. Unlike get(), it sets none of the eight base fields, so a caller
     * that uses it directly has to inject them itself.
     */
    public static RecommendedPropertiesViewModel newInstance(Application application, ElasticListingRepository listingRepository, RecommenderRepository recommenderRepository, FavouritesRepository favouritesRepository) {
        return new RecommendedPropertiesViewModel(application, listingRepository, recommenderRepository, favouritesRepository);
    }
}
