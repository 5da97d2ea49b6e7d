package com.ixrotor.main.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.managers.AppManager;
import com.talrinia.common.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Sets ContactUsFragment's injected members from the given providers. Each provider's get() is
 * called once per injectMembers call.
 */
public final class ContactUsFragmentMembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public ContactUsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContactUsFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    DaggerFragment_MembersInjector.a(instance, androidInjectorProvider.get());
    // Base fragment members are set before appManager, the subclass field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectAppManager(ContactUsFragment instance, AppManager appManager) {
    // Direct assignment requires appManager to stay non-private and visible to this class in the
    // same package.
    instance.appManager = appManager;
  }
}
