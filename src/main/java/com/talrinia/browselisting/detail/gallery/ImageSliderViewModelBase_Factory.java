/*
 * Builds ImageSliderViewModelBase objects for a Dagger graph from ten providers. get() first
 * constructs the view model with only the application and the leads use case, then assigns eight
 * further dependencies through BaseViewModel_MembersInjector. Every get() call asks every provider
 * for a value again, so whether instances share these dependencies depends on the providers passed
 * to create. newInstance builds the object without the member step.
 */
package com.talrinia.browselisting.detail.gallery;

import android.app.Application;

import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase;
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
 * Each get() yields a separate view model; the factory keeps no instance of its own.
 */
public final class ImageSliderViewModelBase_Factory implements Factory<ImageSliderViewModelBase> {
  /**
   * The first two providers feed the constructor, and the other eight feed the inherited members;
   * that split has to match the view model's constructor and its injectable fields.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetLeadsUseCase> leadsUseCaseProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  /**
   * Stores the providers as given, with no null check, so a missing provider fails only when get()
   * first calls it.
   */
  public ImageSliderViewModelBase_Factory(Provider<Application> applicationProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.leadsUseCaseProvider = leadsUseCaseProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
  }

  @Override
  public ImageSliderViewModelBase get() {
    // The constructor runs to completion before any member assignment below, so code inside the
    // ImageSliderViewModelBase constructor runs while those eight members are still unassigned by
    // this factory.
    ImageSliderViewModelBase instance = newInstance(applicationProvider.get(), leadsUseCaseProvider.get());
    // Members are assigned one after another in this fixed order, each from its own provider call;
    // a provider that throws leaves the instance partly filled and it is never returned.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; callers wire the providers here once and
   * reuse the factory.
   */
  public static ImageSliderViewModelBase_Factory create(
      Provider<Application> applicationProvider,
      Provider<GetLeadsUseCase> leadsUseCaseProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider) {
    return new ImageSliderViewModelBase_Factory(applicationProvider, leadsUseCaseProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider);
  }

  /**
   * Does only the constructor half of get(). An object made this way lacks the eight members until
   * something such as ImageSliderViewModelBase_MembersInjector fills them.
   */
  public static ImageSliderViewModelBase newInstance(Application application,
      GetLeadsUseCase leadsUseCase) {
    return new ImageSliderViewModelBase(application, leadsUseCase);
  }
}
