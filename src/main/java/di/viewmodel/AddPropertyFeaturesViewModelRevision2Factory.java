/*
 * Builds a fully wired AddPropertyFeaturesFirebaseViewModel through Dagger's Factory interface.
 * Each get() call constructs a new view model from the Application alone, then fills its other
 * dependencies field by field. The BaseViewModel members go first, then the
 * AddPropertyFeaturesBaseViewModel members, then the Revision2 members, and last the analytics
 * logger, which is set through the static setter on AddPropertyFeaturesViewModelRevision2Injector.
 * The fifteen providers are held for the factory's lifetime and are only queried inside get(), so
 * dependency objects are fetched when a view model is requested, not when the factory is built.
 */
package di.viewmodel;

import android.app.Application;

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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddPropertyFeaturesViewModelRevision2Factory implements Factory<AddPropertyFeaturesFirebaseViewModel> {
  /**
   * Used only by newInstance for the constructor argument; every other provider serves field
   * injection after construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  /**
   * Two different FeaturesRepository types are in play, so this one is fully qualified to keep it
   * apart from the imported com.talrinia.pm.repository version.
   */
  private final Provider<com.talrinia.pm.extended.repositories.FeaturesRepository> featuresRepositoryRevision2Provider;

  private final Provider<PropertyUploadRepositoryLegion> propertyUploadRepositoryLegionProvider;

  /**
   * A second PropertyTypesDao provider, separate from propertyTypesDaoProvider. This one goes to
   * the Revision2 injector while the first goes to the base injector, so the two can be bound to
   * different instances.
   */
  private final Provider<PropertyTypesDao> propertyTypesDaoProvider2;

  /**
   * Supplies the AnalyticsEventLogger that ends up in the view model's firebaseEventsRepository
   * field.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  /**
   * Only stores the providers; no provider's get() runs here. Argument order must match create()
   * and the field assignments: both PropertyTypesDao parameters share one type, so swapping them
   * would still compile.
   */
  public AddPropertyFeaturesViewModelRevision2Factory(Provider<Application> applicationProvider,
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
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
  }

  @Override
  public AddPropertyFeaturesFirebaseViewModel get() {
    // The Application is the only constructor argument, so code in the view model's constructor
    // cannot use any of the fields injected below; they are set only after construction returns.
    AddPropertyFeaturesFirebaseViewModel instance = newInstance(applicationProvider.get());
    // Each provider's get() is called exactly once per factory get(), in the order written here.
    // If any provider throws, the partly filled instance is dropped and nothing is returned.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // Receives the com.talrinia.pm.repository FeaturesRepository and the first PropertyTypesDao
    // provider.
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    AddPropertyFeaturesBaseViewModel_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider.get());
    // From here the Revision2 injector sets the members declared for the Revision2 view model,
    // starting with the extended FeaturesRepository, not the com.talrinia.pm.repository one
    // injected just above.
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectFeaturesRepositoryRevision2(instance, featuresRepositoryRevision2Provider.get());
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectPropertyUploadRepositoryLegion(instance, propertyUploadRepositoryLegionProvider.get());
    // Takes its DAO from propertyTypesDaoProvider2, not from the provider handed to the base
    // injector, so each injector receives the instance from its own binding.
    AddPropertyFeaturesViewModelRevision2_MembersInjector.injectPropertyTypesDao(instance, propertyTypesDaoProvider2.get());
    // Goes through the static setter of AddPropertyFeaturesViewModelRevision2Injector, the same
    // method that class's injectMembers calls, so both injection paths write this field
    // identically.
    AddPropertyFeaturesViewModelRevision2Injector.injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    // The returned object has every field in the sequence above set, provided no provider threw.
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; it forwards all fifteen providers
   * unchanged and in the same order.
   */
  public static AddPropertyFeaturesViewModelRevision2Factory create(
      Provider<Application> applicationProvider,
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
    return new AddPropertyFeaturesViewModelRevision2Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, featuresRepositoryProvider, propertyTypesDaoProvider, featuresRepositoryRevision2Provider, propertyUploadRepositoryLegionProvider, propertyTypesDaoProvider2, firebaseEventsRepositoryProvider);
  }

  /**
   * Returns a bare view model holding only the Application; none of the fields that get() fills
   * are set on it.
   */
  public static AddPropertyFeaturesFirebaseViewModel newInstance(Application application) {
    return new AddPropertyFeaturesFirebaseViewModel(application);
  }
}
