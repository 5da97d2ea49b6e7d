/*
 * Dagger Factory that builds LeadsActions in two stages. get() first passes five dependencies to
 * the constructor through newInstance, then sets eight more on the result through
 * BaseViewModel_MembersInjector before returning it. Every provider is asked once on each get()
 * call, so whether instances are shared depends on how those providers are scoped. The constructor
 * and create take the same thirteen providers in the same order. All thirteen parameter types
 * differ, so passing them in the wrong order fails to compile.
 */
package app.leads3;

import android.app.Application;

import com.ixrotor.main.leadmanagement.network.toblerone.repository.LeadsRepository;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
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

/**
 * Fields are declared in a different order from the constructor parameters; each is matched to its
 * parameter by type.
 */
public final class ViewModelInjectorFactory implements Factory<LeadsActions> {

  /**
   * Supplies the AnalyticsEventLogger passed as the second constructor argument of LeadsActions.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  private final Provider<LeadsRepository> leadsRepositoryProvider;

  private final Provider<ListingContactManager> listingContactManagerProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Supplies the PropertyTypesRepository injected through injectPropertyTypesUtils.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public ViewModelInjectorFactory(
      Provider<Application> provider,
      Provider<AnalyticsEventLogger> provider2,
      Provider<CommunicationManager> provider3,
      Provider<LeadsRepository> provider4,
      Provider<ListingContactManager> provider5,
      Provider<CurrencyRepository> provider6,
      Provider<AreaRepository> provider7,
      Provider<PropertyTypesRepository> provider8,
      Provider<NetworkUtils> provider9,
      Provider<PreferenceHandler> provider10,
      Provider<LanguageConfigurationUtils> provider11,
      Provider<UserManager> provider12,
      Provider<UserDataInfoDao> provider13) {
    applicationProvider = provider;
    firebaseEventsRepositoryProvider = provider2;
    communicationManagerProvider = provider3;
    leadsRepositoryProvider = provider4;
    listingContactManagerProvider = provider5;
    currencyRepositoryProvider = provider6;
    areaRepositoryProvider = provider7;
    propertyTypesUtilsProvider = provider8;
    networkUtilsProvider = provider9;
    preferenceHandlerProvider = provider10;
    languageConfigurationUtilsProvider = provider11;
    userManagerProvider = provider12;
    userDataInfoDaoProvider = provider13;
  }

  @Override
  public LeadsActions get() {
    // Construction comes before member injection, so the eight injected members are not yet set
    // while the LeadsActions constructor runs.
    LeadsActions result =
        newInstance(
            applicationProvider.get(),
            firebaseEventsRepositoryProvider.get(),
            communicationManagerProvider.get(),
            leadsRepositoryProvider.get(),
            listingContactManagerProvider.get());
    // The eight injections run in this fixed order, each with a fresh provider.get(), and all
    // finish before result is returned.
    BaseViewModel_MembersInjector.injectCurrencyRepository(result, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(result, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(result, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(result, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(result, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(result, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(result, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(result, userDataInfoDaoProvider.get());
    return result;
  }

  /**
   * Static counterpart of the constructor with identical parameter order, giving callers one place
   * to build the factory.
   */
  public static ViewModelInjectorFactory create(
      Provider<Application> provider,
      Provider<AnalyticsEventLogger> provider2,
      Provider<CommunicationManager> provider3,
      Provider<LeadsRepository> provider4,
      Provider<ListingContactManager> provider5,
      Provider<CurrencyRepository> provider6,
      Provider<AreaRepository> provider7,
      Provider<PropertyTypesRepository> provider8,
      Provider<NetworkUtils> provider9,
      Provider<PreferenceHandler> provider10,
      Provider<LanguageConfigurationUtils> provider11,
      Provider<UserManager> provider12,
      Provider<UserDataInfoDao> provider13) {
    return new ViewModelInjectorFactory(
        provider,
        provider2,
        provider3,
        provider4,
        provider5,
        provider6,
        provider7,
        provider8,
        provider9,
        provider10,
        provider11,
        provider12,
        provider13);
  }

  /**
   * Builds LeadsActions from the five constructor dependencies only. A caller using it directly
   * gets an object without the eight members that get() injects afterwards.
   */
  public static LeadsActions newInstance(
      Application application,
      AnalyticsEventLogger analyticsEventLogger,
      CommunicationManager communicationManager,
      LeadsRepository leadsRepository,
      ListingContactManager listingContactManager) {
    return new LeadsActions(
        application,
        analyticsEventLogger,
        communicationManager,
        leadsRepository,
        listingContactManager);
  }
}
