/*
 * Fills the viewModelFactory field of a BaseDialogFragment for Dagger. A Provider is stored at
 * construction or through create. injectMembers takes a factory from it and hands it to the static
 * injectViewModelFactory, which assigns the package-private field directly and is also usable on
 * its own.
 */
package com.talrinia.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding>
    implements MembersInjector<BaseDialogFragment<VM, DB>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding>
      MembersInjector<BaseDialogFragment<VM, DB>> create(
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseDialogFragment_MembersInjector<VM, DB>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<VM, DB> instance) {
    // The factory is fetched from the provider at each injection rather than once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectViewModelFactory(
      BaseDialogFragment<VM, DB> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
