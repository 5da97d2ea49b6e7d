/*
 * Dagger-style member injection for BaseFragment, kept in the same package so it can write the
 * fragment's non-private fields directly. Calling injectMembers first sets the Android injector
 * through DaggerFragment's own injector and then sets the ViewModel factory. Each call asks both
 * providers for a value again, so whether the same instance is handed out depends on each
 * provider's scope.
 */
package com.talrinia.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values, so one injector can serve any number of fragment instances; the VM
 * and DB type parameters only carry the fragment's generic types through.
 */
public final class BaseFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseFragment<VM, DB>> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(BaseFragment<VM, DB> baseFragment) {
        // The android injector is set before the factory, matching the superclass-then-subclass
        // order of the fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(baseFragment, this.androidInjectorProvider.get());
        injectViewModelFactory(baseFragment, this.viewModelFactoryProvider.get());
    }

    public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseFragment<VM, DB>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BaseFragment_MembersInjector<>(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Assigns the field directly, so a factory can be set on a fragment without wrapping it in a
     * Provider.
     */
    public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectViewModelFactory(BaseFragment<VM, DB> baseFragment, ViewModelProvider.Factory factory) {
        baseFragment.viewModelFactory = factory;
    }
}
