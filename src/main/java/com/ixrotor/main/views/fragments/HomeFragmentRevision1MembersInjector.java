package com.ixrotor.main.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.AppViewModel;
import com.talrinia.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Sets HomeFragmentRevision1's injected members from the given providers. Each provider's get() is
 * called once per injectMembers call.
 */
public final class HomeFragmentRevision1MembersInjector
    implements MembersInjector<HomeFragmentRevision1> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppViewModel> appBaseViewModelProvider;

  public HomeFragmentRevision1MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppViewModel> appBaseViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appBaseViewModelProvider = appBaseViewModelProvider;
  }

  public static MembersInjector<HomeFragmentRevision1> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppViewModel> appBaseViewModelProvider) {
    return new HomeFragmentRevision1MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appBaseViewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragmentRevision1 instance) {
    // The inherited members are set before the subclass field.
    DaggerFragment_MembersInjector.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppBaseViewModel(instance, appBaseViewModelProvider.get());
  }

  public static void injectAppBaseViewModel(HomeFragmentRevision1 instance,
      AppViewModel appBaseViewModel) {
    // Direct assignment requires appBaseViewModel to stay non-private and visible to this class in
    // the same package.
    instance.appBaseViewModel = appBaseViewModel;
  }
}
