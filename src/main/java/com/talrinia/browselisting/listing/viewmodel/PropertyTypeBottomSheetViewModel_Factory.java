/*
 * Builds a fully wired PropertyTypeBottomSheetViewModel each time get() is called. It constructs
 * the view model through newInstance with only the Application. It then sets eight base-class
 * dependencies through BaseViewModel_MembersInjector and two of the view model's own fields
 * through the static setters of PropertyTypeBottomSheetViewModel_MembersInjector. This factory and
 * that injector therefore write exactly the same fields. The eleven providers are stored once and
 * asked again on every get().
 */
package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyTypeBottomSheetViewModel_Factory implements Factory<PropertyTypeBottomSheetViewModel> {
  /**
   * The only dependency that reaches the constructor; every other one is set after construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Has the same type as propertyTypesRepositoryProvider. It feeds the base-class hook, while the
   * other fills the view model's own field.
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
   * Arguments are stored by position. The fourth and tenth are both
   * Provider<PropertyTypesRepository>, so swapping them would compile silently and swap the two
   * repository fields.
   */
  public PropertyTypeBottomSheetViewModel_Factory(Provider<Application> applicationProvider,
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
    this.applicationProvider = applicationProvider;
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
   * Fields are set after the constructor returns, so code inside the view model's constructor sees
   * none of the injected fields, only the Application. If any provider throws, the partly filled
   * instance is dropped and nothing is returned.
   */
  @Override
  public PropertyTypeBottomSheetViewModel get() {
    PropertyTypeBottomSheetViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Calls the injector's static setters instead of writing the fields here, so how these two
    // fields are set is defined in one place.
    PropertyTypeBottomSheetViewModel_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    PropertyTypeBottomSheetViewModel_MembersInjector.injectPropertyTypeManager(instance, propertyTypeManagerProvider.get());
    return instance;
  }

  /**
   * Passes the eleven providers to the constructor in the same order, without changing them.
   */
  public static PropertyTypeBottomSheetViewModel_Factory create(
      Provider<Application> applicationProvider,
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
    return new PropertyTypeBottomSheetViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesRepositoryProvider, propertyTypeManagerProvider);
  }

  /**
   * A bare constructor call with no injection. A view model made this way has none of its field
   * dependencies until something sets them.
   */
  public static PropertyTypeBottomSheetViewModel newInstance(Application application) {
    return new PropertyTypeBottomSheetViewModel(application);
  }
}
