/*
 * Injects HomeActivity's dependencies by pulling one value from each of eight providers and
 * writing it into the activity. The constructor and create only store the providers, and nothing
 * is fetched until injectMembers runs. injectMembers first fills the fields declared on the
 * activity's parent classes through their own injectors, then calls this class's static setters
 * for the fields HomeActivity declares itself. Each static setter can also be called on its own to
 * set one field.
 */
package com.ixrotor.main.views.activities.home;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector
    implements MembersInjector<HomeActivity> {
  /**
   * Supplies the injector that DaggerAppCompatActivity_MembersInjector stores on the activity,
   * rather than a field declared by HomeActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppViewModel> appBaseViewModelProvider;

  private final Provider<ListingContactManager> listingContactManagerProvider;

  private final Provider<CommunicationManager> communicationManagerProvider;

  /**
   * Despite the field name, this provides an AnalyticsEventLogger, and it ends up in the
   * activity's firebaseEventsRepository field.
   */
  private final Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Stores the providers without calling get, so no dependency is created or resolved while the
   * injector is being built.
   */
  public HomeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppViewModel> appBaseViewModelProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appBaseViewModelProvider = appBaseViewModelProvider;
    this.listingContactManagerProvider = listingContactManagerProvider;
    this.communicationManagerProvider = communicationManagerProvider;
    this.firebaseEventsRepositoryProvider = firebaseEventsRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  /**
   * Every call asks each provider again, so whether two injections share an instance depends on
   * how each provider is scoped.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // Parent-class fields are set first: the Dagger activity's injector, then the base activity's
    // view-model factory, and after that the six fields HomeActivity declares.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppBaseViewModel(instance, appBaseViewModelProvider.get());
    injectListingContactManager(instance, listingContactManagerProvider.get());
    injectCommunicationManager(instance, communicationManagerProvider.get());
    injectFirebaseEventsRepository(instance, firebaseEventsRepositoryProvider.get());
    injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    injectAreaRepository(instance, areaRepositoryProvider.get());
  }

  /**
   * Static factory that returns a new injector holding the same eight providers as the
   * constructor, in the same order.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppViewModel> appBaseViewModelProvider,
      Provider<ListingContactManager> listingContactManagerProvider,
      Provider<CommunicationManager> communicationManagerProvider,
      Provider<AnalyticsEventLogger> firebaseEventsRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    return new HomeActivityMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appBaseViewModelProvider, listingContactManagerProvider, communicationManagerProvider, firebaseEventsRepositoryProvider, currencyRepositoryProvider, areaRepositoryProvider);
  }

  /**
   * Writes straight into the activity's field without any check, so a null argument is stored as
   * null.
   */
  public static void injectAppBaseViewModel(HomeActivity instance, AppViewModel appBaseViewModel) {
    instance.appBaseViewModel = appBaseViewModel;
  }

  /**
   * Like the other setters, this overwrites whatever the field held before, so repeated injection
   * keeps only the last value.
   */
  public static void injectAreaRepository(HomeActivity instance, AreaRepository areaRepository) {
    instance.areaRepository = areaRepository;
  }

  public static void injectCommunicationManager(HomeActivity instance,
      CommunicationManager communicationManager) {
    instance.communicationManager = communicationManager;
  }

  public static void injectCurrencyRepository(HomeActivity instance,
      CurrencyRepository currencyRepository) {
    instance.currencyRepository = currencyRepository;
  }

  public static void injectFirebaseEventsRepository(HomeActivity instance,
      AnalyticsEventLogger firebaseEventsRepository) {
    instance.firebaseEventsRepository = firebaseEventsRepository;
  }

  public static void injectListingContactManager(HomeActivity instance,
      ListingContactManager listingContactManager) {
    instance.listingContactManager = listingContactManager;
  }
}
