/*
 * Fills the injectable fields of a PhotoAndVideoSliderFragment from three providers. create only
 * wraps the constructor. Each injectMembers call asks every provider for a fresh value and passes
 * the results, in order, to the Android injector setter from the Dagger fragment, then the view
 * model factory setter from the base fragment, then this class's own network utilities setter.
 */
package com.talrinia.common.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.common.util.NetworkUtils;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PhotoAndVideoSliderFragment_MembersInjector implements dagger.MembersInjector<PhotoAndVideoSliderFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<NetworkUtils> networkUtilsProvider;

  public PhotoAndVideoSliderFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static dagger.MembersInjector<PhotoAndVideoSliderFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<NetworkUtils> networkUtilsProvider) {
    return new PhotoAndVideoSliderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(PhotoAndVideoSliderFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  public static void injectNetworkUtils(PhotoAndVideoSliderFragment instance,
      NetworkUtils networkUtils) {
    // This writes the field directly, so networkUtils must stay non-private in the fragment.
    instance.networkUtils = networkUtils;
  }
}
