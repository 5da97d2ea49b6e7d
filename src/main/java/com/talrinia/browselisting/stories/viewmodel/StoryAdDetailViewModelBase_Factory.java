/*
 * Builds StoryAdDetailViewModelBase objects with sixteen dependencies. The Application goes to the
 * constructor, and fifteen more values are written into fields afterwards. The first eight fields
 * belong to the base view model and are set through BaseViewModel_MembersInjector. The remaining
 * seven, from PropertySearchQueryRepository through OvationRepository, are passed to
 * StoryAdDetailViewModelBase_MembersInjector's static helpers. The factory keeps no state besides
 * its providers, and each get() constructs a new view model and queries every provider once.
 */
package com.talrinia.browselisting.stories.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.repository.FavouritesRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryAdDetailViewModelBase_Factory implements Factory<StoryAdDetailViewModelBase> {
  /**
   * The only provider whose value reaches the constructor; all others are used for field
   * injection.
   */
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
   * Providers from here down serve the story-ad view model's own fields and are injected after
   * every base-class field.
   */
  private final Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  private final Provider<ListingContactManager> listingContactManagerProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  /**
   * Sixteen providers in a fixed order that create() mirrors; they are only stored, so no
   * dependency is built until get().
   */
  public StoryAdDetailViewModelBase_Factory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<OvationRepository> ovationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.propertySearchQueryRepositoryProvider = propertySearchQueryRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.communicationManagerProvider = communicationManagerProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.listingContactManagerProvider = listingContactManagerProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
  }

  @Override
  public StoryAdDetailViewModelBase get() {
    // The constructor receives only the Application, and none of the fifteen injected fields has
    // its value while it runs; setup that needs a repository or manager cannot happen inside that
    // constructor.
    StoryAdDetailViewModelBase instance = newInstance(applicationProvider.get());
    // Base-class injection uses the same helper calls, in the same order, as the SmartShare
    // factory, so a change to the base view model's injected fields touches both factories.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Each of these seven calls hands one provider's value to the view model's own injector. A new
    // injectable field there needs a matching field, constructor parameter, create() parameter and
    // call here, all in the same position.
    StoryAdDetailViewModelBase_MembersInjector.injectPropertySearchQueryRepository(instance, propertySearchQueryRepositoryProvider.get());
    StoryAdDetailViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    StoryAdDetailViewModelBase_MembersInjector.injectFavouritesRepository(instance, favouritesRepositoryProvider.get());
    StoryAdDetailViewModelBase_MembersInjector.injectCommunicationManager(instance, communicationManagerProvider.get());
    StoryAdDetailViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    StoryAdDetailViewModelBase_MembersInjector.injectListingContactManager(instance, listingContactManagerProvider.get());
    StoryAdDetailViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    // Reached only after all fifteen assignments; if any provider throws, the exception propagates
    // and the partly filled instance, referenced only by this local variable, is dropped.
    return instance;
  }

  /**
   * Returns a fresh factory on each call, with the same sixteen-argument order as the constructor.
   */
  public static StoryAdDetailViewModelBase_Factory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertySearchQueryRepository> propertySearchQueryRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<OvationRepository> ovationRepositoryProvider) {
    return new StoryAdDetailViewModelBase_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertySearchQueryRepositoryProvider, listingRepositoryProvider, favouritesRepositoryProvider, communicationManagerProvider, recommenderRepositoryProvider, listingContactManagerProvider, ovationRepositoryProvider);
  }

  /**
   * Performs construction only, with no field injection. get() uses it as its first step, and a
   * caller using it directly receives a view model whose fifteen injected fields are unfilled.
   */
  public static StoryAdDetailViewModelBase newInstance(Application application) {
    return new StoryAdDetailViewModelBase(application);
  }
}
