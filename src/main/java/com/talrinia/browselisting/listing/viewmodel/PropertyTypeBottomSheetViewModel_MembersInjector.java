/*
 * Fills the dependency fields of an existing PropertyTypeBottomSheetViewModel from ten stored
 * providers. injectMembers first passes eight shared dependencies to the base-class hooks in
 * BaseViewModel_MembersInjector. It then writes two of the view model's own fields through the
 * static setters below. The factory for this view model calls the same two setters, so the fields
 * written after construction are the same whether the view model comes from the factory or is
 * injected here. Each call asks every provider again.
 */
package com.talrinia.browselisting.listing.viewmodel;

import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseViewModel_MembersInjector;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.LanguageConfigurationUtils;
import com.talrinia.common.util.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so the same injector can be applied to many instances.
 */
public final class PropertyTypeBottomSheetViewModel_MembersInjector implements MembersInjector<PropertyTypeBottomSheetViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Has the same type as propertyTypesRepositoryProvider. This one feeds the base-class hook and
   * the other feeds the subclass field.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<PropertyTypeManager> propertyTypeManagerProvider;

  /**
   * Assignment is by position. The third and tenth parameters are both
   * Provider<PropertyTypesRepository>, so mixing them up would not fail to compile.
   */
  public PropertyTypeBottomSheetViewModel_MembersInjector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<PropertyTypeManager> propertyTypeManagerProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.propertyTypeManagerProvider = propertyTypeManagerProvider;
  }

  /**
   * Passes its ten providers to the constructor in the same order and returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<PropertyTypeBottomSheetViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<PropertyTypeManager> propertyTypeManagerProvider) {
    return new PropertyTypeBottomSheetViewModel_MembersInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesRepositoryProvider, propertyTypeManagerProvider);
  }

  /**
   * The instance must already exist and is not checked for null. If a provider throws partway
   * through, the fields set before it keep their new values.
   */
  @Override
  public void injectMembers(PropertyTypeBottomSheetViewModel instance) {
    // All base-class dependencies are handed over before the view model's own two fields.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // These two writes come last, so they run only after all eight base-class providers have
    // returned.
    injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    injectPropertyTypeManager(instance, propertyTypeManagerProvider.get());
  }

  /**
   * Direct field assignment, so the field must be visible from this package. It is also called by
   * PropertyTypeBottomSheetViewModel_Factory.get().
   */
  public static void injectPropertyTypesRepository(PropertyTypeBottomSheetViewModel instance,
      PropertyTypesRepository propertyTypesRepository) {
    instance.propertyTypesRepository = propertyTypesRepository;
  }

  /**
   * Stores whatever it is given, null included, with no check.
   */
  public static void injectPropertyTypeManager(PropertyTypeBottomSheetViewModel instance,
      PropertyTypeManager propertyTypeManager) {
    instance.propertyTypeManager = propertyTypeManager;
  }
}
