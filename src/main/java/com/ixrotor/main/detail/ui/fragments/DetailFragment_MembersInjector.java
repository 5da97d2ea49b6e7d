package com.ixrotor.main.detail.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.base.AppViewModel;
import com.talrinia.common.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Despite its name, this injects AgentReviewWebFragment. Each injection sets three members in a
 * fixed order, each taken from a fresh provider call.
 */
public final class DetailFragment_MembersInjector implements MembersInjector<AgentReviewWebFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppViewModel> appBaseViewModelProvider;

    public DetailFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppViewModel> appBaseViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appBaseViewModelProvider = appBaseViewModelProvider;
    }

    public static MembersInjector<AgentReviewWebFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppViewModel> appBaseViewModelProvider) {
        return new DetailFragment_MembersInjector(
                androidInjectorProvider, viewModelFactoryProvider, appBaseViewModelProvider);
    }

    @Override
    public void injectMembers(AgentReviewWebFragment instance) {
        DaggerFragment_MembersInjector.a(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppBaseViewModel(instance, appBaseViewModelProvider.get());
    }

    /**
     * Writes the field directly, so appBaseViewModel must stay visible to this package.
     */
    public static void injectAppBaseViewModel(
            AgentReviewWebFragment instance, AppViewModel appBaseViewModel) {
        instance.appBaseViewModel = appBaseViewModel;
    }
}
