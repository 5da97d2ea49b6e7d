package com.talrinia.common.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.common.util.NetworkUtils;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.e_2;

/**
 * Members injector for PhotoAndVideoSliderFragment. It stores the three providers and calls get()
 * on each one every time injectMembers runs.
 */
public final class PhotoAndVideoSliderFragment_MembersInjector implements gq.a_2<PhotoAndVideoSliderFragment> {
  private final ur.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final ur.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final ur.a_2<NetworkUtils> networkUtilsProvider;

  public PhotoAndVideoSliderFragment_MembersInjector(
      ur.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ur.a_2<ViewModelProvider.Factory> viewModelFactoryProvider, ur.a_2<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * Same as the constructor. The providers are only stored here; none is read until injectMembers.
   */
  public static gq.a_2<PhotoAndVideoSliderFragment> create(
      ur.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ur.a_2<ViewModelProvider.Factory> viewModelFactoryProvider, ur.a_2<NetworkUtils> networkUtilsProvider) {
    return new PhotoAndVideoSliderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(PhotoAndVideoSliderFragment instance) {
    e_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so networkUtils must stay visible to this package in
   * PhotoAndVideoSliderFragment.
   */
  public static void injectNetworkUtils(PhotoAndVideoSliderFragment instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
