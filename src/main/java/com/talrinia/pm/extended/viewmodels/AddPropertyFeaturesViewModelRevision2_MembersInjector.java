/*
 * Fills the injectable fields of an already built AddPropertyFeaturesViewModelRevision2 through
 * Dagger's MembersInjector contract. Thirteen providers are stored when the injector is built.
 * injectMembers calls get() on each provider and passes the results to setters at three levels:
 * the BaseViewModel injector, the AddPropertyFeaturesBaseViewModel injector, and this class's own
 * static setters. The static setters assign the view model's fields directly, so those fields must
 * be visible from this package.
 */
package com.talrinia.pm.extended.viewmodels;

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
import com.talrinia.pm.repository.FeaturesRepository;
import com.talrinia.pm.repository.PropertyUploadRepositoryLegion;
import com.talrinia.pm.viewmodel.AddPropertyFeaturesBaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one injector can serve any number of view model instances,
 * and each injectMembers call reads every provider again.
 */
public final class AddPropertyFeaturesViewModelRevision2_MembersInjector implements MembersInjector<AddPropertyFeaturesViewModelRevision2> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Despite its name this provider is typed PropertyTypesRepository, and it feeds BaseViewModel's
   * injectPropertyTypesUtils rather than a repository setter.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * This is the first of two PropertyTypesDao providers, and it goes to
   * AddPropertyFeaturesBaseViewModel's setter, while propertyTypesDaoProvider2 reaches this
   * class's own injectPropertyTypesDao.
   */
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * Fully qualified because the imported com.talrinia.pm.repository.FeaturesRepository has the same
   * simple name. The two are distinct types and must not be swapped.
   */
  private final Provider<com.talrinia.pm.extended.repositories.FeaturesRepository> featuresRepositoryRevision2Provider;

  private final Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider;

  /**
   * Only its constructor position tells it apart from propertyTypesDaoProvider, because both share
   * a type, so swapping the two arguments still compiles and exchanges which object each setter
   * receives.
   */
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider2;

  public AddPropertyFeaturesViewModelRevision2_MembersInjector(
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
      Provider<PropertyTypesDao> propertyTypesDaoProvider2) {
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
  }

  /**
   * Forwards the thirteen providers to the constructor in the same order, so this parameter list
   * must stay aligned with the constructor's, since the repeated PropertyTypesDao type means a
   * mismatch would not be caught.
   */
  public static MembersInjector<AddPropertyFeaturesViewModelRevision2> create(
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
      Provider<PropertyTypesDao> propertyTypesDaoProvider2) {
    return new AddPropertyFeaturesViewModelRevision2_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, featuresRepositoryProvider, propertyTypesDaoProvider, featuresRepositoryRevision2Provider, propertyUploadRepositoryLegionProvider, propertyTypesDaoProvider2);
  }

  /**
   * Setters run base class first, then the features base class, then this subclass. Whether the
   * two PropertyTypesDao fields end up sharing one object depends on how their providers are
   * bound. If any get() throws, the instance is left partly injected, with earlier fields set and
   * later ones untouched.
   */
  @Override
  public void injectMembers(AddPropertyFeaturesViewModelRevision2 instance) {
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    // This is the extended-package FeaturesRepository, written to featuresRepositoryRevision2 and
    // kept apart from the pm.repository one set two lines earlier.
    injectFeaturesRepositoryRevision2(instance, featuresRepositoryRevision2Provider.get());
    injectPropertyUploadRepositoryLegion(instance, propertyUploadRepositoryLegionProvider.get());
    injectPropertyTypesDao(instance, propertyTypesDaoProvider2.get());
  }

  /**
   * Public and static so a factory can set this field on a view model without an injector
   * instance.
   */
  public static void injectFeaturesRepositoryRevision2(
      AddPropertyFeaturesViewModelRevision2 instance,
      com.talrinia.pm.extended.repositories.FeaturesRepository featuresRepositoryRevision2) {
    // Plain assignment with no null check, so a null argument is stored as it is.
    instance.featuresRepositoryRevision2 = featuresRepositoryRevision2;
  }

  public static void injectPropertyTypesDao(AddPropertyFeaturesViewModelRevision2 instance,
      PropertyTypesDao propertyTypesDao) {
    // This writes the field reached through this class, while the AddPropertyFeaturesBaseViewModel
    // setter is called separately in injectMembers with the other PropertyTypesDao provider.
    instance.propertyTypesDao = propertyTypesDao;
  }

  public static void injectPropertyUploadRepositoryLegion(
      AddPropertyFeaturesViewModelRevision2 instance,
      PropertyUploadRepositoryLegion propertyUploadRepositoryLegion) {
    // Overwrites any value already in the field, so calling injectMembers twice replaces the
    // repository with a fresh get() result.
    instance.propertyUploadRepositoryLegion = propertyUploadRepositoryLegion;
  }
}
