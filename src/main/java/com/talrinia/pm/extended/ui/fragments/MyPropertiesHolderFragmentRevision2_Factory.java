/*
 * Builds a MyPropertiesHolderFragmentRevision2 for Dagger and fills its injected members. Each get
 * call makes a new fragment, then sets the Android injector and the view-model factory from their
 * providers.
 */
package com.talrinia.pm.extended.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.common.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPropertiesHolderFragmentRevision2_Factory implements Factory<MyPropertiesHolderFragmentRevision2> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MyPropertiesHolderFragmentRevision2_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public MyPropertiesHolderFragmentRevision2 get() {
        // Built with the no-argument constructor, so no arguments bundle is set here, unlike the
        // fragment's own two-argument newInstance.
        MyPropertiesHolderFragmentRevision2 instance = newInstance();
        // Each provider is asked once per instance, the Android injector before the view-model
        // factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        return instance;
    }

    public static MyPropertiesHolderFragmentRevision2_Factory create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MyPropertiesHolderFragmentRevision2_Factory(androidInjectorProvider, viewModelFactoryProvider);
    }

    public static MyPropertiesHolderFragmentRevision2 newInstance() {
        return new MyPropertiesHolderFragmentRevision2();
    }
}
