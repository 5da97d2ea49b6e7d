/*
 * Builds ApplyForLoanViewModel instances for Dagger. get() constructs the view model with only the
 * Application, then fills eight base-class fields through BaseViewModel_MembersInjector and three
 * subclass fields through ApplyForLoanViewModel_MembersInjector. Every dependency is held as a
 * Provider and resolved on each get() call, so the factory itself keeps no built objects.
 */
package com.talrinia.browselisting.detail.viewmodel;

import android.app.Application;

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
import com.talrinia.locations.LocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyForLoanViewModel_Factory implements Factory<ApplyForLoanViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<ListingRepository> listingRepositoryProvider;

  /**
   * A second UserManager provider that feeds the subclass's own userManager field, separate from
   * userManagerProvider, which feeds the base-class field; whether both hand out the same object
   * depends on how UserManager is bound.
   */
  private final Provider<UserManager> userManagerProvider2;

  public ApplyForLoanViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<UserManager> userManagerProvider2) {
    // Providers are only stored here, so nothing is resolved until get() runs.
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.userManagerProvider2 = userManagerProvider2;
  }

  @Override
  public ApplyForLoanViewModel get() {
    // The constructor receives only the Application, so every injected field is still null while
    // the constructor body runs; base-class fields are set before subclass fields, and the
    // instance is returned only after all eleven assignments.
    ApplyForLoanViewModel instance = newInstance(applicationProvider.get());
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Uses the static helpers of the subclass injector rather than an injector instance, so no
    // extra MembersInjector object is created per view model.
    ApplyForLoanViewModel_MembersInjector.injectLocationsRepository(instance, locationsRepositoryProvider.get());
    ApplyForLoanViewModel_MembersInjector.injectListingRepository(instance, listingRepositoryProvider.get());
    ApplyForLoanViewModel_MembersInjector.injectUserManager(instance, userManagerProvider2.get());
    return instance;
  }

  /**
   * Static entry point taking the same twelve providers in the same order as the constructor; the
   * order matters because the two UserManager providers share a type, and swapping them compiles
   * but silently exchanges which field gets which object.
   */
  public static ApplyForLoanViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ListingRepository> listingRepositoryProvider,
      Provider<UserManager> userManagerProvider2) {
    return new ApplyForLoanViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, locationsRepositoryProvider, listingRepositoryProvider, userManagerProvider2);
  }

  /**
   * Plain construction with no injection; a caller using it directly must inject the fields
   * itself, for example through ApplyForLoanViewModel_MembersInjector, before calling applyForLoan
   * or getSelectedCityById.
   */
  public static ApplyForLoanViewModel newInstance(Application application) {
    return new ApplyForLoanViewModel(application);
  }
}
