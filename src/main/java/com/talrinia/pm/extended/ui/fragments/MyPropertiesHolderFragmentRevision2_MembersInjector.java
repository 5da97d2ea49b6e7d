/*
 * Injects the Android injector and view-model factory into a MyPropertiesHolderFragmentRevision2
 * that already exists, for instances Dagger did not construct itself.
 */
package com.talrinia.pm.extended.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.common.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPropertiesHolderFragmentRevision2_MembersInjector implements MembersInjector<MyPropertiesHolderFragmentRevision2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyPropertiesHolderFragmentRevision2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyPropertiesHolderFragmentRevision2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyPropertiesHolderFragmentRevision2_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyPropertiesHolderFragmentRevision2 instance) {
    // The same two members and the same order as the factory's get, with each provider asked anew
    // for every injected instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
  }
}
