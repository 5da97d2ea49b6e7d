/*
 * Builds SendEmailViewModelBase objects for Dagger. Each get() call constructs a new view model
 * from an Application and a GetLeadsUseCase, then sets eleven more dependencies on it. Eight of
 * those dependencies go through BaseViewModel_MembersInjector and the other three through
 * SendEmailViewModelBase_MembersInjector. Every dependency comes from its own Provider, which is
 * stored at construction and asked again on every get(), so whether two view models share a
 * dependency depends on how that provider scopes it. The providers are the only state kept between
 * calls.
 */
package com.talrinia.browselisting.viewmodel;

import android.app.Application;

import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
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
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailViewModelBase_Factory implements Factory<SendEmailViewModelBase> {
  /**
   * Providers are stored instead of resolved values, so nothing is looked up until get(). The
   * first two providers feed the constructor and the rest feed member injection.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetLeadsUseCase> leadsUseCaseProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Despite its name, this provider supplies a PropertyTypesRepository. The name matches the
   * injectPropertyTypesUtils method it is passed to.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  private final Provider<OvationRepository> ovationRepositoryProvider;

  private final Provider<RecommenderRepository> recommenderRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so a failing binding shows up at the first
   * get(). A null provider is not checked here and would throw a NullPointerException there.
   */
  public SendEmailViewModelBase_Factory(Provider<Application> applicationProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider) {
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
  }

  @Override
  public SendEmailViewModelBase get() {
    // Constructor arguments are resolved and used first, and every other field is set only after
    // the constructor returns. So the view model's constructor cannot rely on this factory having
    // set its repositories yet.
    SendEmailViewModelBase instance = newInstance(applicationProvider.get(), leadsUseCaseProvider.get());
    // Base-class members are injected before subclass members, the same order injectMembers uses
    // in SendEmailViewModelBase_MembersInjector. Adding a dependency means updating both lists.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // These three calls reuse the static setters of the members injector, so both paths write the
    // subclass fields the same way.
    SendEmailViewModelBase_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    SendEmailViewModelBase_MembersInjector.injectOvationRepository(instance, ovationRepositoryProvider.get());
    SendEmailViewModelBase_MembersInjector.injectRecommenderRepository(instance, recommenderRepositoryProvider.get());
    // A fresh instance is returned on each call; this factory keeps no cache of view models.
    return instance;
  }

  /**
   * Static equivalent of the constructor. Every parameter is a Provider of a different type, so
   * passing them in the wrong order fails to compile rather than miswiring silently.
   */
  public static SendEmailViewModelBase_Factory create(Provider<Application> applicationProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<OvationRepository> ovationRepositoryProvider,
      Provider<RecommenderRepository> recommenderRepositoryProvider) {
    return new SendEmailViewModelBase_Factory(applicationProvider, leadsUseCaseProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, listingRepositoryProvider, ovationRepositoryProvider, recommenderRepositoryProvider);
  }

  /**
   * Runs only the constructor. The returned object has none of the eleven injected fields set, so
   * a caller using this directly must inject them itself, for example with
   * SendEmailViewModelBase_MembersInjector.
   */
  public static SendEmailViewModelBase newInstance(Application application,
      GetLeadsUseCase getLeadsUseCase) {
    return new SendEmailViewModelBase(application, getLeadsUseCase);
  }
}
