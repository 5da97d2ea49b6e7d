/*
 * Fills the injected fields of an AddPropertyFeaturesViewModel that already exists, the
 * counterpart of the factory, which also constructs one. It keeps fifteen providers, the factory's
 * set without the Application, because no constructor call happens here. injectMembers draws one
 * value from each provider and passes it to the static injector of the class level owning the
 * field, in the same order as the factory: BaseViewModel, then AddPropertyFeaturesBase, then
 * Revision2, then this class. The static injectPropertyTypesDaoApp is the only setter declared
 * here, and the factory calls it too.
 */
package com.ixrotor.main.modules.propertymanagement.viewmodel;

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

import dagger.MembersInjector;

import javax.inject.Provider;

import di.viewmodel.AddPropertyFeaturesViewModelRevision2Injector;

/**
 * Holds only providers, so injectMembers may run more than once on the same instance; each run
 * overwrites every field with a fresh value from its provider.
 */
public final class AddPropertyFeaturesViewModel_MembersInjector implements MembersInjector<AddPropertyFeaturesViewModel> {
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
   * Three PropertyTypesDao providers are kept apart, one each for the AddPropertyFeaturesBase
   * injector, the Revision2 injector and the propertyTypesDaoApp field; sharing one object among
   * them is a matter of how they were bound.
   */
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * Fully qualified to tell the extended FeaturesRepository apart from the imported pm.repository
   * one.
   */
  private final Provider<com.talrinia.pm.extended.repositories.FeaturesRepository> featuresRepositoryRevision2Provider;

  private final Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider2;

  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoAppProvider;

  /**
   * Argument order must match create and the field list; the three PropertyTypesDao parameters
   * share one type, so a swapped pair would compile yet inject the wrong DAO.
   */
  public AddPropertyFeaturesViewModel_MembersInjector(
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

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<AddPropertyFeaturesViewModel> create(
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
    return new AddPropertyFeaturesViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, featuresRepositoryProvider, propertyTypesDaoProvider, featuresRepositoryRevision2Provider, propertyUploadRepositoryLegionProvider, propertyTypesDaoProvider2, firebaseEventsRepositoryProvider, propertyTypesDaoAppProvider);
  }

  @Override
  public void injectMembers(AddPropertyFeaturesViewModel instance) {
    // Superclass fields are set first. If a provider throws, the exception propagates and the
    // caller's instance keeps whatever fields were set up to that point.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The AddPropertyFeaturesBase level takes the first FeaturesRepository type and the first DAO
    // provider.
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    // The Revision2 level takes the extended FeaturesRepository, the upload repository and the
    // second DAO provider.
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectFeaturesRepositoryRevision2(instance, featuresRepositoryRevision2Provider.get());
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectPropertyUploadRepositoryLegion(instance, propertyUploadRepositoryLegionProvider.get());
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider2.get());
    // The analytics logger goes through a separate injector class,
    // AddPropertyFeaturesViewModelRevision2Injector.
    AddPropertyFeaturesViewModelRevision2Injector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // Calls the static setter below, the same one the factory uses, so both paths set this field
    // identically.
    injectPropertyTypesDaoApp(instance, propertyTypesDaoAppProvider.get());
  }

  /**
   * Assigns the field directly, so propertyTypesDaoApp must stay visible from this package; making
   * it private would break this method and the factory that calls it. A null argument is stored as
   * is, with no check.
   */
  public static void injectPropertyTypesDaoApp(AddPropertyFeaturesViewModel instance,
      PropertyTypesDao propertyTypesDaoApp) {
    instance.propertyTypesDaoApp = propertyTypesDaoApp;
  }
}
