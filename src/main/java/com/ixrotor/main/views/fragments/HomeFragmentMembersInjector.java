package com.ixrotor.main.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.managers.UserSessionManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Fills HomeFragment's injected fields. Each provider's get() is called once per injectMembers
 * call.
 */
public final class HomeFragmentMembersInjector implements dagger.MembersInjector<HomeFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<UserManager> userManagerProvider;

  private final javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider;

  private final javax.inject.Provider<AreaRepository> areaRepositoryProvider;

  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  /**
   * Arguments are stored in the same order that create takes them.
   */
  public HomeFragmentMembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  public static dagger.MembersInjector<HomeFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<CurrencyRepository> currencyRepositoryProvider,
      javax.inject.Provider<AreaRepository> areaRepositoryProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider) {
    return new HomeFragmentMembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        userManagerProvider,
        currencyRepositoryProvider,
        areaRepositoryProvider,
        appUserManagerProvider);
  }

  /**
   * The two base-class steps run first, then the four HomeFragment fields are set, each from a
   * fresh get() call.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    DaggerFragment_MembersInjector.a(
        instance, androidInjectorProvider.get());
    com.talrinia.common.base.BaseFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCurrencyRepository(instance, currencyRepositoryProvider.get());
    injectAreaRepository(instance, areaRepositoryProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
  }

  /**
   * These methods assign the fields directly, so HomeFragment's fields must stay visible to this
   * package. Making them private breaks compilation.
   */
  public static void injectUserManager(HomeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCurrencyRepository(
      HomeFragment instance, CurrencyRepository currencyRepository) {
    instance.currencyRepository = currencyRepository;
  }

  public static void injectAreaRepository(HomeFragment instance, AreaRepository areaRepository) {
    instance.areaRepository = areaRepository;
  }

  public static void injectAppUserManager(HomeFragment instance, UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }
}
