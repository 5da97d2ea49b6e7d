package com.ixrotor.main.browselisting.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.AppViewModel;
import com.talrinia.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

/**
 * Injects a FavouritesSavedSearchFragment in three steps: the Android injector, then the view
 * model factory from the base fragment, then this fragment's own AppViewModel.
 */
public final class BrowseFragment_MembersInjector implements MembersInjector<FavouritesSavedSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppViewModel> appBaseViewModelProvider;

  public BrowseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppViewModel> appBaseViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appBaseViewModelProvider = appBaseViewModelProvider;
  }

  public static MembersInjector<FavouritesSavedSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppViewModel> appBaseViewModelProvider) {
    return new BrowseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appBaseViewModelProvider);
  }

  @Override
  public void injectMembers(FavouritesSavedSearchFragment instance) {
    // hands the dispatching Android injector to the fragment's Dagger base class
    dagger.android.support.DaggerFragment_MembersInjector.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the base-class fields are set. The AppViewModel is taken from its provider
    // unchanged, so whether other screens share it depends on that provider's scope.
    injectAppBaseViewModel(instance, appBaseViewModelProvider.get());
  }

  public static void injectAppBaseViewModel(FavouritesSavedSearchFragment instance,
      AppViewModel appBaseViewModel) {
    // Direct assignment, so appBaseViewModel must stay visible to this package.
    instance.appBaseViewModel = appBaseViewModel;
  }
}
