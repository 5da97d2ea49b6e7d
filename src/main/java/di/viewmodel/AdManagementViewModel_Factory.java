/*
 * Builds a fully wired AdManagementFirebaseViewModel from twenty-four Provider instances held in
 * fields, for use as a Dagger Factory. Each call to get() first pulls nine values and passes them
 * to the view model's constructor through newInstance. It then pulls the other fifteen and hands
 * them one at a time to member injectors, going from BaseViewModel fields to
 * AdManagementViewModelBase fields, then AdManagementViewmodelRevision2 fields, and last the view
 * model's own fields. The static create method builds the factory from the same providers in the
 * same order. newInstance lets callers build the view model from plain values without any
 * providers.
 */
package di.viewmodel;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.LocationsRepository2;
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
import com.talrinia.pm.extended.repositories.FeaturesRepository;
import com.talrinia.pm.extended.viewmodels.AdManagementViewmodelRevision2_MembersInjector;
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp;
import com.talrinia.pm.repository.MyPropertiesRepository;
import com.talrinia.pm.repository.PMModuleListingRepositoryLegion;
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8;
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository;
import com.talrinia.pm.viewmodel.AdManagementViewModelBase_MembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Nothing is cached between calls: every get() asks each provider again, so whether two view
 * models share a dependency depends only on how that Provider was bound.
 */
public final class AdManagementViewModel_Factory implements Factory<AdManagementFirebaseViewModel> {
  /**
   * This provider and the eight declared after it supply the constructor arguments, in the same
   * order newInstance takes them.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MyPropertiesRepository> myPropertiesRepositoryProvider;

  private final Provider<LocationsRepository2> locationsRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * Typed as UserManager and passed to the constructor's userRepository parameter.
   */
  private final Provider<UserManager> userRepositoryProvider;

  private final Provider<PMModuleListingRepositoryLegion> pmModuleListingRepositoryLegionProvider;

  private final Provider<QuotaAndCreditsLegionRepository> legionQuotaAndCreditsRepositoryProvider;

  /**
   * From here on, each provider feeds a member injector after construction rather than the
   * constructor.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * A third PropertyTypesRepository provider besides propertyTypesRepositoryProvider and
   * propertyTypesRepositoryProvider2. Each is read separately, this one into the BaseViewModel
   * propertyTypesUtils member, and the three yield the same object only if their bindings make it
   * so.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  /**
   * Second NetworkUtils provider: networkUtilsProvider goes to the constructor while this one goes
   * to the BaseViewModel networkUtils member.
   */
  private final Provider<NetworkUtils> networkUtilsProvider2;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  /**
   * Second UserManager provider: userRepositoryProvider supplies the constructor argument and this
   * one supplies the BaseViewModel userManager member.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2;

  private final Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider;

  /**
   * Second QuotaAndCreditsLegionRepository provider, injected into the
   * AdManagementViewmodelRevision2 member, separate from legionQuotaAndCreditsRepositoryProvider,
   * which goes to the constructor.
   */
  private final Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider;

  /**
   * Supplies an AnalyticsEventLogger for the view model's firebaseEventsRepository member.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryApi8Provider;

  /**
   * Supplies a UserSessionManager for the appUserManager member; it is a different type from the
   * two UserManager providers.
   */
  private final Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get() runs. The
   * parameters are positional and several share a type, so swapping two same-typed providers here
   * or in create still compiles but wires the wrong one.
   */
  public AdManagementViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<UserManager> userRepositoryProvider,
      Provider<PMModuleListingRepositoryLegion> pmModuleListingRepositoryLegionProvider,
      Provider<QuotaAndCreditsLegionRepository> legionQuotaAndCreditsRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider,
      Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryApi8Provider,
      Provider<UserSessionManager> appUserManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.myPropertiesRepositoryProvider = myPropertiesRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pmModuleListingRepositoryLegionProvider = pmModuleListingRepositoryLegionProvider;
    this.legionQuotaAndCreditsRepositoryProvider = legionQuotaAndCreditsRepositoryProvider;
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
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.propertyUploadRepositoryApi8Provider = propertyUploadRepositoryApi8Provider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  /**
   * Construction must come before member injection because the injectors take the finished
   * instance. As a result, the fifteen member-injected fields are not yet set by this method while
   * the constructor runs.
   */
  public AdManagementFirebaseViewModel get() {
    AdManagementFirebaseViewModel instance = newInstance(applicationProvider.get(), myPropertiesRepositoryProvider.get(), locationsRepositoryProvider.get(), propertyTypesRepositoryProvider.get(), networkUtilsProvider.get(), featuresRepositoryProvider.get(), userRepositoryProvider.get(), pmModuleListingRepositoryLegionProvider.get(), legionQuotaAndCreditsRepositoryProvider.get());
    // Superclass members come first: these eight calls fill the BaseViewModel members, each with a
    // fresh get() on its provider.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider2.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Next come the two AdManagementViewModelBase members, followed by the two
    // AdManagementViewmodelRevision2 members.
    AdManagementViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider2.get());
    AdManagementViewModelBase_MembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    AdManagementViewmodelRevision2_MembersInjector.injectMyPropertiesRepositorApp(instance, myPropertiesRepositorAppProvider.get());
    AdManagementViewmodelRevision2_MembersInjector.injectQuotaAndCreditsRepositoryLegion(instance, quotaAndCreditsRepositoryLegionProvider.get());
    // Last come the three members of the concrete view model itself, after which the instance is
    // returned with all twenty-four dependencies supplied.
    AdManagementViewModelInjector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    AdManagementViewModelInjector.injectPropertyUploadRepositoryApi8(instance, propertyUploadRepositoryApi8Provider.get());
    AdManagementViewModelInjector.injectAppUserManager(instance, appUserManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the providers in the same positional order as the constructor
   * and forwards them unchanged.
   */
  public static AdManagementViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MyPropertiesRepository> myPropertiesRepositoryProvider,
      Provider<LocationsRepository2> locationsRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<UserManager> userRepositoryProvider,
      Provider<PMModuleListingRepositoryLegion> pmModuleListingRepositoryLegionProvider,
      Provider<QuotaAndCreditsLegionRepository> legionQuotaAndCreditsRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider2,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider2,
      Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider,
      Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryApi8Provider,
      Provider<UserSessionManager> appUserManagerProvider) {
    return new AdManagementViewModel_Factory(applicationProvider, myPropertiesRepositoryProvider, locationsRepositoryProvider, propertyTypesRepositoryProvider, networkUtilsProvider, featuresRepositoryProvider, userRepositoryProvider, pmModuleListingRepositoryLegionProvider, legionQuotaAndCreditsRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider2, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesRepositoryProvider2, propertyTypeUtilsProvider, myPropertiesRepositorAppProvider, quotaAndCreditsRepositoryLegionProvider, firebaseEventsRepositoryProvider, propertyUploadRepositoryApi8Provider, appUserManagerProvider);
  }

  /**
   * Builds the view model from the nine constructor values only. Callers using it directly get an
   * instance whose member-injected fields are left for them to set.
   */
  public static AdManagementFirebaseViewModel newInstance(Application application,
      MyPropertiesRepository myPropertiesRepository, LocationsRepository2 locationsRepository,
      PropertyTypesRepository propertyTypesRepository, NetworkUtils networkUtils,
      FeaturesRepository featuresRepository, UserManager userRepository,
      PMModuleListingRepositoryLegion pmModuleListingRepositoryLegion,
      QuotaAndCreditsLegionRepository legionQuotaAndCreditsRepository) {
    return new AdManagementFirebaseViewModel(application, myPropertiesRepository, locationsRepository, propertyTypesRepository, networkUtils, featuresRepository, userRepository, pmModuleListingRepositoryLegion, legionQuotaAndCreditsRepository);
  }
}
