/*
 * Fills the injectable fields of an AddPropertyFeaturesBaseViewModel that already exists.
 * injectMembers reads ten providers. It writes eight base-view-model fields through
 * BaseViewModel_MembersInjector, then the features repository and property types DAO through the
 * two static setters at the end. AddPropertyFeaturesBaseViewModel_Factory calls those same setters
 * after constructing an instance, so both paths assign these fields identically.
 */
package com.talrinia.pm.viewmodel;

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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector. It never constructs the view model and never supplies its
 * Application constructor argument.
 */
public final class AddPropertyFeaturesBaseViewModel_MembersInjector implements MembersInjector<AddPropertyFeaturesBaseViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Despite its name, it yields a PropertyTypesRepository, which goes to the base-class setter
   * injectPropertyTypesUtils.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * This provider and propertyTypesDaoProvider are the only two that feed fields declared by
   * AddPropertyFeaturesBaseViewModel itself. The other eight go to base-class fields.
   */
  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * Parameter order matches create. Every parameter type is distinct, so a reordering is caught at
   * compile time.
   */
  public AddPropertyFeaturesBaseViewModel_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    // Stores the providers without calling them. Resolution is deferred until injectMembers.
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
  }

  /**
   * Returns the MembersInjector interface, keeping callers tied to injectMembers rather than this
   * concrete class.
   */
  public static MembersInjector<AddPropertyFeaturesBaseViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider) {
    return new AddPropertyFeaturesBaseViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, featuresRepositoryProvider, propertyTypesDaoProvider);
  }

  @Override
  public void injectMembers(AddPropertyFeaturesBaseViewModel instance) {
    // Each provider is asked again on every call. Injecting the same instance twice overwrites
    // every field with the latest provided values.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Subclass fields are written after all base-class fields. If a provider throws partway
    // through, fields written before it keep their new values.
    injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
  }

  /**
   * Writes the field directly, so featuresRepository must be visible from this package. A null
   * argument is stored without any check.
   */
  public static void injectFeaturesRepository(AddPropertyFeaturesBaseViewModel instance,
      FeaturesRepository featuresRepository) {
    instance.featuresRepository = featuresRepository;
  }

  /**
   * Sets the DAO field in the same direct way. The factory also calls it, right after
   * injectFeaturesRepository.
   */
  public static void injectPropertyTypesDao(AddPropertyFeaturesBaseViewModel instance,
      PropertyTypesDao propertyTypesDao) {
    instance.propertyTypesDao = propertyTypesDao;
  }
}
