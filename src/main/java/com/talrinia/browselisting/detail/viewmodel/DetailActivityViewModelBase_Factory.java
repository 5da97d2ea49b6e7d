/*
 * Builds DetailActivityViewModelBase objects for the Dagger graph in two stages. get() first asks
 * nine providers for values and passes them to the constructor through newInstance. It then asks
 * eight more providers and writes their values into the new object with the
 * BaseViewModel_MembersInjector setters. The seventeen providers are handed in once, through the
 * constructor or the static create, and kept in final fields, so one factory can serve any number
 * of get() calls. Every get() asks each provider again, so whether two view models share a
 * repository depends on how that provider is scoped, not on this class.
 */
package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
import com.talrinia.browselisting.repository.AgencyRepository;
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
import com.talrinia.common.util.PropertyTypeUtils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can obtain the view model through get() instead of
 * calling its constructor directly.
 */
public final class DetailActivityViewModelBase_Factory implements Factory<DetailActivityViewModelBase> {
    /**
     * Fields are sorted by the name of the type they provide, while the constructor, create and
     * get() use a different fixed order, so match arguments to fields by name, not by position.
     */
    private final Provider<AgencyRepository> agencyRepositoryProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AreaRepository> areaRepositoryProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<FavouritesRepository> favouritesRepositoryProvider;
    private final Provider<GetLeadsUseCase> leadsUseCaseProvider;
    private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;
    private final Provider<ListingRepository> listingRepositoryProvider;
    private final Provider<LocationsRepository> locationsRepositoryProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<OvationRepository> ovationRepositoryProvider;
    private final Provider<PreferenceHandler> preferenceHandlerProvider;
    /**
     * propertyTypeUtilsProvider supplies PropertyTypeUtils and feeds the constructor;
     * propertyTypesUtilsProvider, one letter apart, supplies PropertyTypesRepository and is only
     * written in later through injectPropertyTypesUtils, so keep the two apart when editing.
     */
    private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;
    private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;
    private final Provider<RecommenderRepository> recommenderRepositoryProvider;
    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The first nine parameters follow the view model's constructor in order and the last eight
     * are the members set after construction; create repeats this exact order, so a new dependency
     * means changing both signatures and get() together.
     */
    public DetailActivityViewModelBase_Factory(Provider<Application> applicationProvider, Provider<LocationsRepository> locationsRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<AgencyRepository> agencyRepositoryProvider, Provider<OvationRepository> ovationRepositoryProvider, Provider<RecommenderRepository> recommenderRepositoryProvider, Provider<PropertyTypeUtils> propertyTypeUtilsProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<GetLeadsUseCase> leadsUseCaseProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
        this.agencyRepositoryProvider = agencyRepositoryProvider;
        this.ovationRepositoryProvider = ovationRepositoryProvider;
        this.recommenderRepositoryProvider = recommenderRepositoryProvider;
        this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
        this.listingRepositoryProvider = listingRepositoryProvider;
        this.leadsUseCaseProvider = leadsUseCaseProvider;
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
    public DetailActivityViewModelBase get() {
        // Each of the nine providers is asked here, once per get(), in the order the constructor
        // declares its parameters; a provider that throws ends the build before any member is
        // injected.
        DetailActivityViewModelBase newInstance = newInstance(this.applicationProvider.get(), this.locationsRepositoryProvider.get(), this.favouritesRepositoryProvider.get(), this.agencyRepositoryProvider.get(), this.ovationRepositoryProvider.get(), this.recommenderRepositoryProvider.get(), this.propertyTypeUtilsProvider.get(), this.listingRepositoryProvider.get(), this.leadsUseCaseProvider.get());
        // These eight values are written only after the constructor has returned, so code running
        // inside the DetailActivityViewModelBase constructor cannot rely on them yet; the order
        // matches DetailActivityViewModelBase_MembersInjector.injectMembers.
        BaseViewModel_MembersInjector.injectCurrencyRepository(newInstance, this.currencyRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAreaRepository(newInstance, this.areaRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectPropertyTypesUtils(newInstance, this.propertyTypesUtilsProvider.get());
        BaseViewModel_MembersInjector.injectNetworkUtils(newInstance, this.networkUtilsProvider.get());
        BaseViewModel_MembersInjector.injectPreferenceHandler(newInstance, this.preferenceHandlerProvider.get());
        BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(newInstance, this.languageConfigurationUtilsProvider.get());
        BaseViewModel_MembersInjector.injectUserManager(newInstance, this.userManagerProvider.get());
        BaseViewModel_MembersInjector.injectUserDataInfoDao(newInstance, this.userDataInfoDaoProvider.get());
        // The object comes back with all seventeen dependencies in place; the caller has no
        // further wiring to do.
        return newInstance;
    }

    /**
     * Equivalent to the public constructor with the same parameter order, giving callers a static
     * way to build the factory.
     */
    public static DetailActivityViewModelBase_Factory create(Provider<Application> applicationProvider, Provider<LocationsRepository> locationsRepositoryProvider, Provider<FavouritesRepository> favouritesRepositoryProvider, Provider<AgencyRepository> agencyRepositoryProvider, Provider<OvationRepository> ovationRepositoryProvider, Provider<RecommenderRepository> recommenderRepositoryProvider, Provider<PropertyTypeUtils> propertyTypeUtilsProvider, Provider<ListingRepository> listingRepositoryProvider, Provider<GetLeadsUseCase> leadsUseCaseProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<AreaRepository> areaRepositoryProvider, Provider<PropertyTypesRepository> propertyTypesUtilsProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider, Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider) {
        return new DetailActivityViewModelBase_Factory(applicationProvider, locationsRepositoryProvider, favouritesRepositoryProvider, agencyRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider, propertyTypeUtilsProvider, listingRepositoryProvider, leadsUseCaseProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
    }

    /**
     * Calls only the constructor, so the result has none of the eight members the factory injects
     * in get(); a caller using this directly must set them itself, for example through
     * DetailActivityViewModelBase_MembersInjector.
     */
    public static DetailActivityViewModelBase newInstance(Application application, LocationsRepository locationsRepository, FavouritesRepository favouritesRepository, AgencyRepository agencyRepository, OvationRepository ovationRepository, RecommenderRepository recommenderRepository, PropertyTypeUtils propertyTypeUtils, ListingRepository listingRepository, GetLeadsUseCase getLeadsUseCase) {
        return new DetailActivityViewModelBase(application, locationsRepository, favouritesRepository, agencyRepository, ovationRepository, recommenderRepository, propertyTypeUtils, listingRepository, getLeadsUseCase);
    }
}
