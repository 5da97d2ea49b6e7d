package com.talrinia.browselisting.detail.reportproperty.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.common.base.BaseFragment_MembersInjector;
import com.talrinia.common.preference.PreferenceHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the members of ReportAdSuccessFragment from the providers. get() is called on every
 * injection, so the providers' scoping decides whether instances are shared.
 */
public final class ReportAdSuccessFragment_MembersInjector implements MembersInjector<ReportAdSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public ReportAdSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<ReportAdSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new ReportAdSuccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(ReportAdSuccessFragment instance) {
    // Base-class members are set before this fragment's own field.
    DaggerFragment_MembersInjector.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectPreferenceHandler(ReportAdSuccessFragment instance,
      PreferenceHandler preferenceHandler) {
    // The field is assigned directly, so preferenceHandler must stay non-private and in this
    // package.
    instance.preferenceHandler = preferenceHandler;
  }
}
