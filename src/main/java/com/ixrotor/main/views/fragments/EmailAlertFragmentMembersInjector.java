package com.ixrotor.main.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.managers.AppManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Same pattern as HomeFragmentMembersInjector, with one extra field, appManager.
 */
public final class EmailAlertFragmentMembersInjector implements dagger.MembersInjector<EmailAlertFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<AppManager> appManagerProvider;

  public EmailAlertFragmentMembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<EmailAlertFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AppManager> appManagerProvider) {
    return new EmailAlertFragmentMembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(EmailAlertFragment instance) {
    // The base-class steps run before appManager is set.
    DaggerFragment_MembersInjector.a(
        instance, androidInjectorProvider.get());
    com.talrinia.common.base.BaseFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment requires appManager to stay non-private. bindEmailAlertsAdapter reads it
   * from onCreateView, so injection must happen before then.
   */
  public static void injectAppManager(EmailAlertFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
