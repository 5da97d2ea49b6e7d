/*
 * Fills a MyPropertiesHolderFragmentRevision3 that already exists. It sets the same two members as
 * the Revision2 injector, then runs one method on the instance as a last injection step.
 */
package com.talrinia.pm.extended.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.common.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPropertiesHolderFragmentRevision3_MembersInjector implements MembersInjector<MyPropertiesHolderFragmentRevision3> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyPropertiesHolderFragmentRevision3_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyPropertiesHolderFragmentRevision3> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyPropertiesHolderFragmentRevision3_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyPropertiesHolderFragmentRevision3 instance) {
    // The field injections come first so the method call below runs on an instance whose injector
    // and view-model factory are already set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    injectMyPropertiesHolderFragmentRevision2(instance);
  }

  /**
   * Calls the instance's no-argument method named MyPropertiesHolderFragmentRevision2. It is
   * public and static so other injectors can call it on their own instances.
   */
  public static void injectMyPropertiesHolderFragmentRevision2(MyPropertiesHolderFragmentRevision3 instance) {
    instance.MyPropertiesHolderFragmentRevision2();
  }
}
