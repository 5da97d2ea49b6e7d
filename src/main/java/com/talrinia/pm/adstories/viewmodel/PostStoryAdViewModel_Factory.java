/*
 * Builds ready-to-use PostStoryAdViewModel objects for Dagger. get() constructs the view model
 * from the Application, then sets eight base-class dependencies through
 * BaseViewModel_MembersInjector. Last, it sets the StoriesRepositories through
 * PostStoryAdViewModel_MembersInjector. Each dependency is held as a javax.inject.Provider and
 * resolved only inside get(), so every call yields a new view model and queries every provider
 * again. Whether the injected objects are shared depends on the providers themselves.
 */
package com.talrinia.pm.adstories.viewmodel;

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
import com.talrinia.pm.adstories.repositories.StoriesRepositories;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory; the component calls get() each time a PostStoryAdViewModel is
 * needed.
 */
public final class PostStoryAdViewModel_Factory implements Factory<PostStoryAdViewModel> {
  /**
   * The single provider used to construct the view model; the rest are used only for field
   * injection afterwards.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  /**
   * Named for utils but typed as PropertyTypesRepository; get() hands its value to
   * injectPropertyTypesUtils.
   */
  private final Provider<PropertyTypesRepository> propertyTypesUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

  private final Provider<StoriesRepositories> storiesRepositoriesProvider;

  /**
   * Keeps the providers without resolving any, so errors from a provider, including a null one,
   * surface only when get() runs.
   */
  public PostStoryAdViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<StoriesRepositories> storiesRepositoriesProvider) {
    this.applicationProvider = applicationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.propertyTypesUtilsProvider = propertyTypesUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.languageConfigurationUtilsProvider = languageConfigurationUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.userDataInfoDaoProvider = userDataInfoDaoProvider;
    this.storiesRepositoriesProvider = storiesRepositoriesProvider;
  }

  @Override
  public PostStoryAdViewModel get() {
    // The instance has to exist before any field can be injected, and its constructor needs only
    // the Application.
    PostStoryAdViewModel instance = newInstance(applicationProvider.get());
    // The eight base-class fields are set in this fixed order; an exception from any provider
    // aborts get() before the instance is returned.
    BaseViewModel_MembersInjector.injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAreaRepository(instance, areaRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPropertyTypesUtils(instance, propertyTypesUtilsProvider.get());
    BaseViewModel_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseViewModel_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    BaseViewModel_MembersInjector.injectLanguageConfigurationUtils(instance, languageConfigurationUtilsProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseViewModel_MembersInjector.injectUserDataInfoDao(instance, userDataInfoDaoProvider.get());
    // The view-model-specific field is filled last through the static helper shared with
    // injectMembers.
    PostStoryAdViewModel_MembersInjector.injectStoriesRepositories(instance, storiesRepositoriesProvider.get());
    // Returned only after all nine injected fields have been assigned.
    return instance;
  }

  /**
   * Thin static wrapper over the constructor; the distinct generic types of the providers make a
   * misordered call a compile error.
   */
  public static PostStoryAdViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<PropertyTypesRepository> propertyTypesUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<LanguageConfigurationUtils> languageConfigurationUtilsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserDataInfoDao> userDataInfoDaoProvider,
      Provider<StoriesRepositories> storiesRepositoriesProvider) {
    return new PostStoryAdViewModel_Factory(applicationProvider, currencyRepositoryProvider, areaRepositoryProvider, propertyTypesUtilsProvider, networkUtilsProvider, preferenceHandlerProvider, languageConfigurationUtilsProvider, userManagerProvider, userDataInfoDaoProvider, storiesRepositoriesProvider);
  }

  /**
   * Performs construction alone, leaving every injected field unset until a members injector or
   * get() fills it.
   */
  public static PostStoryAdViewModel newInstance(Application application) {
    return new PostStoryAdViewModel(application);
  }
}
