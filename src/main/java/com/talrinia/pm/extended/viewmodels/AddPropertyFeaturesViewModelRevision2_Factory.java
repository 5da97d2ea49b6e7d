/*
 * Produces AddPropertyFeaturesViewModelRevision2 objects for the Dagger graph. Its view model's
 * constructor takes only the Application. So get builds the view model from one provider through
 * newInstance, then writes the remaining thirteen dependencies as fields: eight on the shared base
 * view model, two on the add-property-features base, and three on the subclass. Two
 * FeaturesRepository types from different packages and two PropertyTypesDao providers are
 * involved. Each pair is split between a base class setter and a subclass setter. Nothing is read
 * from the providers until get is called.
 */
package com.talrinia.pm.extended.viewmodels;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds fourteen providers: one for the constructor and thirteen for field injection.
 */
public final class AddPropertyFeaturesViewModelRevision2_Factory implements Factory<AddPropertyFeaturesViewModelRevision2> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Typed PropertyTypesRepository; it fills the base view model field through
   * injectPropertyTypesUtils.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * The FeaturesRepository from com.talrinia.pm.repository, which goes to the
   * add-property-features base class setter.
   */
  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * First PropertyTypesDao source, for the base class setter; propertyTypesDaoProvider2 feeds the
   * subclass injector's setter of the same name.
   */
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * The extended FeaturesRepository has the same simple name as the imported
   * com.talrinia.pm.repository.FeaturesRepository, so it is written with its full name. The imported
   * one fills the base class field and this one the subclass field.
   */
  private final Provider<com.talrinia.pm.extended.repositories.FeaturesRepository> featuresRepositoryRevision2Provider;

  /**
   * Goes only to the subclass setter; no base class setter in get receives this repository.
   */
  private final Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider;

  /**
   * Read after every other provider in get, so its object is the last dependency written into the
   * view model.
   */
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider2;

  /**
   * Both PropertyTypesDao parameters share a type, so passing them in the wrong order compiles and
   * swaps which class level receives which object. The two FeaturesRepository parameters differ in
   * type and cannot be swapped this way.
   */
  public AddPropertyFeaturesViewModelRevision2_Factory(Provider<Application> applicationProvider,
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
  }

  @Override
  public AddPropertyFeaturesViewModelRevision2 get() {
    // The Application is the only constructor argument. Everything else arrives after
    // construction, so the constructor body cannot rely on any of the fields set below.
    AddPropertyFeaturesViewModelRevision2 instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The base class FeaturesRepository and DAO are set before the subclass values, following the
    // same superclass-first order as the BaseViewModel fields above.
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectFeaturesRepositoryRevision2(instance, featuresRepositoryRevision2Provider.get());
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectPropertyUploadRepositoryLegion(instance, propertyUploadRepositoryLegionProvider.get());
    // The second DAO goes to the subclass's own setter, after the base class one two calls earlier
    // received the first provider's object.
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider2.get());
    return instance;
  }

  /**
   * Passes all fourteen providers straight through in constructor order.
   */
  public static AddPropertyFeaturesViewModelRevision2_Factory create(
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
      Provider<PropertyTypesDao> propertyTypesDaoProvider2) {
    return new AddPropertyFeaturesViewModelRevision2_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, featuresRepositoryProvider, propertyTypesDaoProvider, featuresRepositoryRevision2Provider, propertyUploadRepositoryLegionProvider, propertyTypesDaoProvider2);
  }

  /**
   * Returns an instance with only the Application set; its thirteen field dependencies stay unset
   * until get or a members injector fills them.
   */
  public static AddPropertyFeaturesViewModelRevision2 newInstance(Application application) {
    return new AddPropertyFeaturesViewModelRevision2(application);
  }
}
