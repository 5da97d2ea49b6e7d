package com.ixrotor.main.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.managers.AppManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.e_2;

/**
 * Same pattern as HomeFragmentMembersInjector, with one extra field, appManager.
 */
public final class EmailAlertFragmentMembersInjector implements gq.a_2<EmailAlertFragment> {
  private final ur.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final ur.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final ur.a_2<AppManager> appManagerProvider;

  public EmailAlertFragmentMembersInjector(
      ur.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ur.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      ur.a_2<AppManager> appManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static gq.a_2<EmailAlertFragment> create(
      ur.a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      ur.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      ur.a_2<AppManager> appManagerProvider) {
    return new EmailAlertFragmentMembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(EmailAlertFragment instance) {
    // The base-class steps run before appManager is set.
    e_2.a(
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
