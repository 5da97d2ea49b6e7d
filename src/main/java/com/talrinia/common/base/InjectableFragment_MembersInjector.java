/*
 * Supplies an InjectableFragment with its ViewModelProvider.Factory. The instance method asks the
 * stored provider for a factory and passes it to the static setter, which writes the fragment's
 * protected field directly.
 */
package com.talrinia.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("ALL")
public final class InjectableFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<InjectableFragment<VM, DB>> {
    /**
     * Held as a Provider, so the factory is fetched only when injectMembers runs.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public InjectableFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static <VM extends BaseViewModel,
            DB extends ViewDataBinding> MembersInjector<InjectableFragment<VM, DB>> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new InjectableFragment_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Calls get() on each injection, so each fragment gets whatever instance the provider returns
     * at that moment.
     */
    public void injectMembers(InjectableFragment<VM, DB> instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writing the field directly works because this class sits in the same package as the
     * protected field.
     */
    public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectViewModelFactory(InjectableFragment<VM, DB> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
