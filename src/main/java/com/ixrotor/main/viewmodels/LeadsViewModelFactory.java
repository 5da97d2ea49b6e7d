/*
 * Creates fully populated OvationEmailLeadViewModel instances for Dagger in two phases:
 * construction from the Application and a GetLeadsUseCase, then setter injection of twelve more
 * dependencies. The setters run in a fixed order. Eight common base fields go through
 * BaseViewModel_MembersInjector, then three send-email fields through
 * SendEmailViewModelBase_MembersInjector, and finally one through
 * SendEmailViewModelMembersInjectorFactory. Each get() builds a new view model and reads each of
 * the fourteen providers once, and the factory keeps no state beyond those providers.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase_MembersInjector;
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

/**
 * Implements dagger.internal.Factory; get() is the method that produces a ready view model.
 */
public final class LeadsViewModelFactory
        implements dagger.internal.Factory<OvationEmailLeadViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Feeds the second constructor argument, so unlike the setter-fed dependencies, this one is
   * available while the view model's constructor runs.
   */
  private final javax.inject.Provider<GetLeadsUseCase> leadsUseCaseProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final javax.inject.Provider<ListingRepository> listingRepositoryProvider;

  /**
   * First of two OvationRepository providers, passed to SendEmailViewModelBase_MembersInjector.
   */
  private final javax.inject.Provider<OvationRepository> ovationRepositoryProvider;

  private final javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider;

  /**
   * Second OvationRepository provider, kept separate so the last setter in get() can be bound on
   * its own. It has the same type as ovationRepositoryProvider, so only its place as the final
   * constructor and create argument keeps the two apart.
   */
  private final javax.inject.Provider<OvationRepository> ovationRepositoryProvider2;

  /**
   * Stores the providers without calling them and without null checks, so a null provider fails
   * only when get() reaches it.
   */
  public LeadsViewModelFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<GetLeadsUseCase> leadsUseCaseProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<ListingRepository> listingRepositoryProvider,
      javax.inject.Provider<OvationRepository> ovationRepositoryProvider,
      javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider,
      javax.inject.Provider<OvationRepository> ovationRepositoryProvider2) {
    this.applicationProvider = applicationProvider;
    this.leadsUseCaseProvider = leadsUseCaseProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.ovationRepositoryProvider = ovationRepositoryProvider;
    this.recommenderRepositoryProvider = recommenderRepositoryProvider;
    this.ovationRepositoryProvider2 = ovationRepositoryProvider2;
  }

  @Override
  public OvationEmailLeadViewModel get() {
    // Java evaluates arguments left to right, so applicationProvider is read before
    // leadsUseCaseProvider. Both are needed up front because newInstance takes them as constructor
    // arguments.
    OvationEmailLeadViewModel instance = newInstance(applicationProvider.get(), leadsUseCaseProvider.get());
    // Eight common base fields are filled here, after construction, so the constructor cannot see
    // them.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The three send-email fields follow the common ones.
    SendEmailViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    SendEmailViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    SendEmailViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    // Runs last, with the second OvationRepository provider. If it writes a field that the earlier
    // injectOvationRepository call also set, this value replaces that one.
    SendEmailViewModelMembersInjectorFactory.injectOvationRepository(instance, ovationRepositoryProvider2.get());
    // Returned with all twelve setters applied. Nothing is cached, so the next get() builds a
    // separate instance.
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same fourteen providers in the same order.
   */
  public static LeadsViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<GetLeadsUseCase> leadsUseCaseProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<ListingRepository> listingRepositoryProvider,
      javax.inject.Provider<OvationRepository> ovationRepositoryProvider,
      javax.inject.Provider<RecommenderRepository> recommenderRepositoryProvider,
      javax.inject.Provider<OvationRepository> ovationRepositoryProvider2) {
    return new LeadsViewModelFactory(applicationProvider, leadsUseCaseProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider, ovationRepositoryProvider2);
  }

  /**
   * Builds the view model without any setter injection, so the instance lacks the twelve fields
   * that get() fills in afterwards. gluc is passed through unchanged.
   */
  public static OvationEmailLeadViewModel newInstance(Application application,
      GetLeadsUseCase gluc) {
    return new OvationEmailLeadViewModel(application, gluc);
  }
}
