/*
 * Fills the dependency fields of an already constructed AddPropertyFeaturesFirebaseViewModel
 * through Dagger's MembersInjector interface. injectMembers runs the same sequence as the
 * factory's get(): BaseViewModel members, then AddPropertyFeaturesBaseViewModel members, then
 * Revision2 members, and last the analytics logger through this class's own static setter. It
 * holds no Application provider because it never constructs the view model; the caller passes in
 * an existing one. The static injectFirebaseEventsRepository is also called by
 * AddPropertyFeaturesViewModelRevision2Factory, so a change to it affects both injection paths.
 */
package di.viewmodel;

import com.ixrotor.main.repositries.AnalyticsEventLogger;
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
import com.talrinia.pm.extended.viewmodels.AddPropertyFeaturesViewModelRevision2_MembersInjector;
import com.talrinia.pm.repository.FeaturesRepository;
import com.talrinia.pm.repository.PropertyUploadRepositoryLegion;
import com.talrinia.pm.viewmodel.AddPropertyFeaturesBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddPropertyFeaturesViewModelRevision2Injector implements MembersInjector<AddPropertyFeaturesFirebaseViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  /**
   * Feeds the base-class PropertyTypesDao injection; propertyTypesDaoProvider2 has the same type
   * but feeds the Revision2 injector.
   */
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * Written fully qualified because the imported FeaturesRepository is the
   * com.talrinia.pm.repository type, a different class.
   */
  private final Provider<com.talrinia.pm.extended.repositories.FeaturesRepository> featuresRepositoryRevision2Provider;

  private final Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider2;

  /**
   * Source of the value that injectFirebaseEventsRepository writes into the view model.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Stores the fourteen providers without calling any of them. The order must match create(),
   * since the two PropertyTypesDao parameters share a type and a swap would compile silently.
   */
  public AddPropertyFeaturesViewModelRevision2Injector(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<com.talrinia.pm.extended.repositories.FeaturesRepository> featuresRepositoryRevision2Provider,
      Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider2,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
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
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
  }

  /**
   * Sets fields on an instance the caller already built. Calling it twice fetches fresh values
   * from every provider and overwrites the earlier ones.
   */
  @Override
  public void injectMembers(AddPropertyFeaturesFirebaseViewModel instance) {
    // Every provider's get() runs once per call, in this order. If one throws, the instance is
    // left with only the fields set before it.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Receives the com.talrinia.pm.repository FeaturesRepository; the extended repository type
    // goes to the Revision2 injector two lines below.
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectFeaturesRepositoryRevision2(instance, featuresRepositoryRevision2Provider.get());
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectPropertyUploadRepositoryLegion(instance, propertyUploadRepositoryLegionProvider.get());
    // Uses the second DAO provider, keeping it apart from the one given to the base injector
    // above.
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider2.get());
    // Calls the static setter in this class directly, the same one the factory uses for its final
    // step.
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
  }

  /**
   * Returns the MembersInjector interface type rather than this class, so callers depend only on
   * injectMembers. Providers are forwarded unchanged and in constructor order.
   */
  public static MembersInjector<AddPropertyFeaturesFirebaseViewModel> create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<com.talrinia.pm.extended.repositories.FeaturesRepository> featuresRepositoryRevision2Provider,
      Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider2,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider) {
    return new AddPropertyFeaturesViewModelRevision2Injector(currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, featuresRepositoryProvider, propertyTypesDaoProvider, featuresRepositoryRevision2Provider, propertyUploadRepositoryLegionProvider, propertyTypesDaoProvider2, firebaseEventsRepositoryProvider);
  }

  /**
   * Plain static setter with no null check: whatever the provider returned, including null, is
   * stored as is.
   */
  public static void injectFirebaseEventsRepository(
      AddPropertyFeaturesFirebaseViewModel instance, AnalyticsEventLogger firebaseEventsRepository) {
    // Assigns the field directly, so firebaseEventsRepository must stay accessible from this
    // package for this line and the factory to compile.
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }
}
