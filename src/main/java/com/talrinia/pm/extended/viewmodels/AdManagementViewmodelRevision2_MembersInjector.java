/*
 * Fills the injectable fields of an AdManagementViewmodelRevision2 that has already been
 * constructed. It stores twelve providers, and injectMembers reads each one once per call. The
 * values go to the setters of the shared base view model, then the ad-management base view model,
 * and last to this class's own two static setters. The view model's factory also calls those two
 * static setters directly, so both construction paths write the subclass fields the same way.
 * Constructor dependencies are not covered here and must already be in place.
 */
package com.talrinia.pm.extended.viewmodels;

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
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository;
import com.talrinia.pm.viewmodel.AdManagementViewModelBase_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state besides the providers, so one injector can fill any number of view models, asking
 * the providers again on each call.
 */
public final class AdManagementViewmodelRevision2_MembersInjector implements MembersInjector<AdManagementViewmodelRevision2> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Typed PropertyTypesRepository although it targets the base view model's
   * injectPropertyTypesUtils setter. propertyTypesRepositoryProvider below carries the same type
   * for the ad-management base field, so the two must not be swapped.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider;

  private final Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider;

  public AdManagementViewmodelRevision2_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider,
      Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.myPropertiesRepositorAppProvider = myPropertiesRepositorAppProvider;
    this.quotaAndCreditsRepositoryLegionProvider = quotaAndCreditsRepositoryLegionProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. Arguments must follow constructor
   * order, and the two PropertyTypesRepository providers are interchangeable to the compiler, so a
   * mix-up would silently exchange the objects.
   */
  public static MembersInjector<AdManagementViewmodelRevision2> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider,
      Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider) {
    return new AdManagementViewmodelRevision2_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesRepositoryProvider, propertyTypeUtilsProvider, myPropertiesRepositorAppProvider, quotaAndCreditsRepositoryLegionProvider);
  }

  @Override
  public void injectMembers(AdManagementViewmodelRevision2 instance) {
    // The order runs from the shared base class down to this subclass. If a provider throws
    // partway, the fields already assigned keep their values and the remaining ones stay unset,
    // because nothing is rolled back.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    AdManagementViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    AdManagementViewModelBase_MembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    // The two subclass fields go last, through the same static setters the factory uses.
    injectMyPropertiesRepositorApp(instance, myPropertiesRepositorAppProvider.get());
    injectQuotaAndCreditsRepositoryLegion(instance, quotaAndCreditsRepositoryLegionProvider.get());
  }

  /**
   * Assigns straight to the field, which therefore cannot be private to the view model. No null
   * check is made, so a null argument is stored as is.
   */
  public static void injectMyPropertiesRepositorApp(
      AdManagementViewmodelRevision2 instance,
      MyPropertiesRepositoryApp myPropertiesRepositorApp) {
    instance.myPropertiesRepositorApp = myPropertiesRepositorApp;
  }

  /**
   * Same direct assignment as above; calling it again replaces the previously stored repository.
   */
  public static void injectQuotaAndCreditsRepositoryLegion(
      AdManagementViewmodelRevision2 instance,
      QuotaAndCreditsLegionRepository quotaAndCreditsRepositoryLegion) {
    instance.quotaAndCreditsRepositoryLegion = quotaAndCreditsRepositoryLegion;
  }
}
