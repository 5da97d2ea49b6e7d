/*
 * Builds a ready AddPropertyFeaturesViewModel on request. It constructs the view model with the
 * Application, then fills its other dependencies through static injector methods. Sixteen
 * providers are captured once at construction; each call to get pulls one value from each provider
 * and hands it to the injector method for the class level that owns the field. Injection runs from
 * the BaseViewModel injector through the AddPropertyFeaturesBase and Revision2 injectors to this
 * package's own injector. The static create and newInstance methods build the factory, or a bare
 * instance with no injection step.
 */
package com.ixrotor.main.modules.propertymanagement.viewmodel;

import android.app.Application;

import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.extended.viewmodels.AddPropertyFeaturesViewModelRevision2_MembersInjector;
import com.talrinia.pm.repository.FeaturesRepository;
import com.talrinia.pm.repository.PropertyUploadRepositoryLegion;
import com.talrinia.pm.viewmodel.AddPropertyFeaturesBaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import di.viewmodel.AddPropertyFeaturesViewModelRevision2Injector;

/**
 * Holds no state besides the providers, so one factory can serve many get calls, and each call
 * yields a separate view model because newInstance always invokes the constructor.
 */
public final class AddPropertyFeaturesViewModel_Factory implements Factory<AddPropertyFeaturesViewModel> {
  /**
   * Supplies the only constructor argument; every other provider feeds a field that is set after
   * construction.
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

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * One of three separate PropertyTypesDao providers: this one feeds the AddPropertyFeaturesBase
   * injector, while the two below feed the Revision2 injector and the propertyTypesDaoApp field,
   * and whether they return the same object depends on how each was bound.
   */
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * Fully qualified because its simple name clashes with the imported FeaturesRepository from the
   * pm.repository package.
   */
  private final Provider<com.talrinia.pm.extended.repositories.FeaturesRepository> featuresRepositoryRevision2Provider;

  private final Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider2;

  /**
   * Its value goes to AddPropertyFeaturesViewModelRevision2Injector, a different injector class
   * from the _MembersInjector classes used for the other fields.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoAppProvider;

  /**
   * Stores the providers without null checks, so a null provider fails with NullPointerException
   * only when get dereferences it. Argument order must match create and the field list, because
   * three parameters share the PropertyTypesDao type and a swap would still compile but put a DAO
   * into the wrong field.
   */
  public AddPropertyFeaturesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<com.talrinia.pm.extended.repositories.FeaturesRepository> featuresRepositoryRevision2Provider,
      Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider2,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoAppProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.featuresRepositoryRevision2Provider = featuresRepositoryRevision2Provider;
    this.propertyUploadRepositoryLegionProvider = propertyUploadRepositoryLegionProvider;
    this.propertyTypesDaoProvider2 = propertyTypesDaoProvider2;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.propertyTypesDaoAppProvider = propertyTypesDaoAppProvider;
  }

  @Override
  public AddPropertyFeaturesViewModel get() {
    // The view model is built with only the Application; its injected fields keep their default
    // values until the calls below run, so it must not be handed out before the return.
    AddPropertyFeaturesViewModel instance = newInstance(applicationProvider.get());
    // Superclass fields are filled first. If any provider throws, the exception leaves get and the
    // partly injected instance is dropped with it.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // These two calls set fields through the AddPropertyFeaturesBase injector, using the first
    // FeaturesRepository type and the first PropertyTypesDao provider.
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    // The Revision2 level receives the fully qualified extended FeaturesRepository and its own
    // PropertyTypesDao from the second DAO provider.
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectFeaturesRepositoryRevision2(instance, featuresRepositoryRevision2Provider.get());
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectPropertyUploadRepositoryLegion(instance, propertyUploadRepositoryLegionProvider.get());
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider2.get());
    AddPropertyFeaturesViewModelRevision2Injector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Last, propertyTypesDaoApp is set through the static method of this package's members
    // injector, which assigns the field directly, so the factory and injectMembers set it the same
    // way.
    AddPropertyFeaturesViewModel_MembersInjector.injectPropertyTypesDaoApp(instance, propertyTypesDaoAppProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static AddPropertyFeaturesViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<com.talrinia.pm.extended.repositories.FeaturesRepository> featuresRepositoryRevision2Provider,
      Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider2,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoAppProvider) {
    return new AddPropertyFeaturesViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, featuresRepositoryProvider, propertyTypesDaoProvider, featuresRepositoryRevision2Provider, propertyUploadRepositoryLegionProvider, propertyTypesDaoProvider2, firebaseEventsRepositoryProvider, propertyTypesDaoAppProvider);
  }

  /**
   * Only constructs; none of the injected fields are set, so an instance from here alone needs
   * AddPropertyFeaturesViewModel_MembersInjector.injectMembers before use.
   */
  public static AddPropertyFeaturesViewModel newInstance(Application app) {
    return new AddPropertyFeaturesViewModel(app);
  }
}
