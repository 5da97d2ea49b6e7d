/*
 * Fills the fields of an already-built AdManagementFirebaseViewModel, acting as its dagger
 * MembersInjector, from fifteen javax.inject providers. The providers come in through the
 * constructor or the static create method and are only stored; none is asked for a value until
 * injectMembers runs. Each injectMembers call takes one value from every provider and passes it to
 * a static setter. The setters run in layers: BaseViewModel_MembersInjector first, then
 * AdManagementViewModelBase_MembersInjector, then AdManagementViewmodelRevision2_MembersInjector,
 * and last the three setters declared in this class. This type never constructs the view model, so
 * the caller must supply a live instance.
 */
package di.viewmodel;

import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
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
import com.talrinia.pm.extended.viewmodels.AdManagementViewmodelRevision2_MembersInjector;
import com.talrinia.pm.extended.viewmodels.MyPropertiesRepositoryApp;
import com.talrinia.pm.repository.PropertyUploadRepositoryApi8;
import com.talrinia.pm.repository.QuotaAndCreditsLegionRepository;
import com.talrinia.pm.viewmodel.AdManagementViewModelBase_MembersInjector;

/**
 * Its only state is the final provider fields, so one injector can serve any number of instances,
 * and every call reads the providers again.
 */
public final class AdManagementViewModelInjector implements dagger.MembersInjector<AdManagementFirebaseViewModel> {
  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Supplies a PropertyTypesRepository to BaseViewModel_MembersInjector.injectPropertyTypesUtils;
   * propertyTypesRepositoryProvider has the same type but feeds a different setter, so the
   * compiler cannot catch the two being swapped.
   */
  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  private final javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider;

  private final javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Same type as propertyTypesUtilsProvider, but its value goes to
   * AdManagementViewModelBase_MembersInjector.injectPropertyTypesRepository.
   */
  private final javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  private final javax.inject.Provider<PropertyTypeUtils> propertyTypeUtilsProvider;

  private final javax.inject.Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider;

  private final javax.inject.Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider;

  private final javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final javax.inject.Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryApi8Provider;

  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Stores each provider without calling it. The third and ninth parameters are both
   * Provider<PropertyTypesRepository>, so passing them in the wrong order still compiles but sends
   * each repository to the other field.
   */
  public AdManagementViewModelInjector(javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      javax.inject.Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider,
      javax.inject.Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      javax.inject.Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryApi8Provider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider) {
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
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.propertyUploadRepositoryApi8Provider = propertyUploadRepositoryApi8Provider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  /**
   * Calls get() on each of the fifteen providers once per call, in the order below. Whether
   * repeated calls yield the same object depends on how each provider is bound. If a get() or a
   * setter throws, the fields already set stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(AdManagementFirebaseViewModel instance) {
    // The base-layer fields go first because dagger injects supertype members before subtype
    // members.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // These setters, like the BaseViewModel ones above, receive the same instance, so
    // AdManagementFirebaseViewModel has to be assignable to the type each of them accepts.
    AdManagementViewModelBase_MembersInjector.injectPropertyTypesRepository(instance, propertyTypesRepositoryProvider.get());
    AdManagementViewModelBase_MembersInjector.injectPropertyTypeUtils(instance, propertyTypeUtilsProvider.get());
    AdManagementViewmodelRevision2_MembersInjector.injectMyPropertiesRepositorApp(instance, myPropertiesRepositorAppProvider.get());
    AdManagementViewmodelRevision2_MembersInjector.injectQuotaAndCreditsRepositoryLegion(instance, quotaAndCreditsRepositoryLegionProvider.get());
    // The last three fields are set by this class's own static setters and not through another
    // layer's injector.
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    injectPropertyUploadRepositoryApi8(instance, propertyUploadRepositoryApi8Provider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
  }

  /**
   * Static entry point that dagger-built code can call in place of the constructor. It wraps the
   * providers in a new injector and keeps the constructor's parameter order.
   */
  public static dagger.MembersInjector<AdManagementFirebaseViewModel> create(
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PreferenceHandler> preferenceHandlerProvider,
      javax.inject.Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<UserDataInfoDao> userDataInfoDaoProvider,
      javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider,
      javax.inject.Provider<PropertyTypeUtils> propertyTypeUtilsProvider,
      javax.inject.Provider<MyPropertiesRepositoryApp> myPropertiesRepositorAppProvider,
      javax.inject.Provider<QuotaAndCreditsLegionRepository> quotaAndCreditsRepositoryLegionProvider,
      javax.inject.Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      javax.inject.Provider<PropertyUploadRepositoryApi8> propertyUploadRepositoryApi8Provider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider) {
    return new AdManagementViewModelInjector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, propertyTypesRepositoryProvider, propertyTypeUtilsProvider, myPropertiesRepositorAppProvider, quotaAndCreditsRepositoryLegionProvider, firebaseEventsRepositoryProvider, propertyUploadRepositoryApi8Provider, appUserManagerProvider);
  }

  /**
   * Assigns the field directly, so appUserManager must be visible from package di.viewmodel. The
   * value is stored as given, with no null check, and the method is static so it can be called
   * without an injector object.
   */
  public static void injectAppUserManager(AdManagementFirebaseViewModel instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  /**
   * Same direct field write as the other setters. A null logger would be stored as is.
   */
  public static void injectFirebaseEventsRepository(AdManagementFirebaseViewModel instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }

  /**
   * Writes propertyUploadRepositoryApi8 directly; it runs last but one in injectMembers, just
   * before injectAppUserManager.
   */
  public static void injectPropertyUploadRepositoryApi8(AdManagementFirebaseViewModel instance,
      PropertyUploadRepositoryApi8 propertyUploadRepositoryApi8) {
    instance.propertyUploadRepositoryApi8 = propertyUploadRepositoryApi8;
  }
}
