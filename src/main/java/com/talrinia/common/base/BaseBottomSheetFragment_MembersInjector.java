/*
 * Fills the viewModelFactory field of a BaseBottomSheetFragment through Dagger's MembersInjector
 * interface. The constructor or create stores a Provider. injectMembers asks that provider for a
 * factory on each call and passes it to the static injectViewModelFactory. That static method
 * writes the package-private field directly and can also be called on its own with a ready
 * factory.
 */
package com.talrinia.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding>
    implements MembersInjector<BaseBottomSheetFragment<VM, DB>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding>
      MembersInjector<BaseBottomSheetFragment<VM, DB>> create(
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseBottomSheetFragment_MembersInjector<VM, DB>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment<VM, DB> instance) {
    // Provider.get runs at every injection, so whether two fragments share one factory depends on
    // how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectViewModelFactory(
      BaseBottomSheetFragment<VM, DB> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
