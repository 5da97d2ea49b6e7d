/*
 * Builds fully wired AdManagementViewmodelRevision2 objects for the Dagger object graph. The
 * factory holds twenty-one providers, which it receives once through create or the constructor.
 * Each get call asks every provider for a value and passes nine of them to the view model
 * constructor through newInstance. It then writes the other twelve into fields declared at three
 * levels: the shared base view model, the ad-management base, and this subclass. Several types are
 * requested twice, once for a constructor argument and once for a field, so whether both slots
 * hold the same object depends on how the graph binds that type, not on this class.
 */
package com.talrinia.pm.extended.viewmodels;

import android.app.Application;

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
import com.talrinia.locations.LocationsRepository;
import com.talrinia.pm.extended.repositories.FeaturesRepository;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion;
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository;
import com.talrinia.pm.viewmodel.AdManagementViewModelBase_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No provider is read until get runs; create and the constructor only store them, so building the
 * factory touches no dependency.
 */
public final class AdManagementViewmodelRevision2_Factory implements Factory<AdManagementViewmodelRevision2> {
  private final Provider<Application> applicationContextProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * Feeds the UserManager constructor argument. The UserManager written into the base view model
   * field comes from userManagerProvider, which is read separately in the same get call.
   */
  private final Provider<UserManager> userRepositoryProvider;

  private final Provider<QuotaAndCreditsLegionRepository> quotaCreditsLegionRepoProvider;

  private final Provider<PMModuleListingRepositoryLegion> pmModuleListingRepositoryLegionProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Typed PropertyTypesRepository despite its name. It fills the base view model field through
   * injectPropertyTypesUtils. Of the other two providers of this type,
   * propertyTypesRepositoryProvider feeds the constructor and propertyTypesRepositoryProvider2 the
   * ad-management base field.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  /**
   * Second NetworkUtils source, used for the base view model field; networkUtilsProvider is the
   * one passed to the constructor.
   */
  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  /**
   * Together with the next provider, supplies the two fields declared on
   * AdManagementViewmodelRevision2 itself, which are set through its members injector's static
   * setters.
   */
  private final Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider;

  /**
   * Second QuotaAndCreditsLegionRepository source; quotaCreditsLegionRepoProvider feeds the
   * constructor, and this one the subclass field.
   */
  private final Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider;

  /**
   * Parameters are positional and several share a type. Swapping, for example, the two
   * NetworkUtils providers or the two UserManager providers still compiles but routes each object
   * to the other slot.
   */
  public AdManagementViewmodelRevision2_Factory(
      Provider<Application> applicationContextProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<UserManager> userRepositoryProvider,
      Provider<QuotaAndCreditsLegionRepository> quotaCreditsLegionRepoProvider,
      Provider<PMModuleListingRepositoryLegion> pmModuleListingRepositoryLegionProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider,
      Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.quotaCreditsLegionRepoProvider = quotaCreditsLegionRepoProvider;
    this.pmModuleListingRepositoryLegionProvider = pmModuleListingRepositoryLegionProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider2 = networkUtilsProvider2;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.propertyTypesRepositoryProvider2 = propertyTypesRepositoryProvider2;
    this.propertyTypeUtilsProvider = propertyTypeUtilsProvider;
    this.myPropertiesRepositorAppProvider = myPropertiesRepositorAppProvider;
    this.quotaAndCreditsRepositoryLegionProvider = quotaAndCreditsRepositoryLegionProvider;
  }

  @Override
  public AdManagementViewmodelRevision2 get() {
    // Constructor arguments are resolved first, left to right. If any provider here throws, the
    // exception leaves get before a view model exists, so no field injection runs.
    AdManagementViewmodelRevision2 instance = newInstance(applicationContextProvider.get(), myPropertiesRepositoryProvider.get(), locationsRepositoryProvider.get(), propertyTypesRepositoryProvider.get(), networkUtilsProvider.get(), featuresRepositoryProvider.get(), userRepositoryProvider.get(), quotaCreditsLegionRepoProvider.get(), pmModuleListingRepositoryLegionProvider.get());
    // Field injection runs from the top of the class hierarchy down: the eight BaseViewModel
    // fields, then the two AdManagementViewModelBase fields, then the two subclass fields. The
    // constructor cannot see any of these values, because they are written only after it returns.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    AdManagementViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider2.get());
    AdManagementViewModelBase_MembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    // Uses the static setters of AdManagementViewmodelRevision2_MembersInjector, so this path and
    // that injector's injectMembers assign the subclass fields the same way.
    AdManagementViewmodelRevision2_MembersInjector.injectMyPropertiesRepositorApp(instance, myPropertiesRepositorAppProvider.get());
    AdManagementViewmodelRevision2_MembersInjector.injectQuotaAndCreditsRepositoryLegion(instance, quotaAndCreditsRepositoryLegionProvider.get());
    // Every call returns a new view model, because newInstance always invokes the constructor; any
    // sharing happens only inside the injected dependencies.
    return instance;
  }

  /**
   * Forwards all twenty-one providers unchanged and in the same order to the constructor; the
   * order must match it exactly for the reasons given there.
   */
  public static AdManagementViewmodelRevision2_Factory create(
      Provider<Application> applicationContextProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<UserManager> userRepositoryProvider,
      Provider<QuotaAndCreditsLegionRepository> quotaCreditsLegionRepoProvider,
      Provider<PMModuleListingRepositoryLegion> pmModuleListingRepositoryLegionProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider,
      Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider) {
    return new AdManagementViewmodelRevision2_Factory(applicationContextProvider, myPropertiesRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, featuresRepositoryProvider, userRepositoryProvider, quotaCreditsLegionRepoProvider, pmModuleListingRepositoryLegionProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider2, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesRepositoryProvider2, propertyTypeUtilsProvider, myPropertiesRepositorAppProvider, quotaAndCreditsRepositoryLegionProvider);
  }

  /**
   * Takes only the nine constructor dependencies, so an object from here has none of its injected
   * fields set until the field injections in get or a members injector run on it.
   */
  public static AdManagementViewmodelRevision2 newInstance(Application applicationContext,
      MyPropertiesRepository myPropertiesRepository,
      LocationsRepository locationsRepositoru,
      PropertyTypesRepository propertyTypesRepository, NetworkUtils networkUtils,
      FeaturesRepository featuresRepository, UserManager userRepository,
      QuotaAndCreditsLegionRepository quotaAndCreditsRepositoryLegion,
      PMModuleListingRepositoryLegion pmModuleListingRepository) {
    return new AdManagementViewmodelRevision2(applicationContext, myPropertiesRepository, locationsRepositoru, propertyTypesRepository, networkUtils, featuresRepository, userRepository, quotaAndCreditsRepositoryLegion, pmModuleListingRepository);
  }
}
