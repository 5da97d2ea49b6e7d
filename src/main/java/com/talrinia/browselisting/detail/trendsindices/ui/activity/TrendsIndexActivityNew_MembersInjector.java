/*
 * Fills the injectable fields of an existing TrendsIndexActivityNew, for any view model type VM
 * that extends TrendsIndexesViewModelBase. injectMembers takes one value from each of three
 * providers. It writes the Android injector and the ViewModelProvider.Factory through the
 * injectors of the activity's base classes, and writes currencyUtils through its own static
 * setter.
 */
package com.talrinia.browselisting.detail.trendsindices.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsIndexesViewModelBase;
import com.talrinia.common.base.BaseActivity_MembersInjector;
import com.talrinia.common.repositories.CurrencyRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsIndexActivityNew_MembersInjector<VM extends TrendsIndexesViewModelBase> implements MembersInjector<TrendsIndexActivityNew<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CurrencyRepository> currencyUtilsProvider;

  public TrendsIndexActivityNew_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CurrencyRepository> currencyUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currencyUtilsProvider = currencyUtilsProvider;
  }

  /**
   * VM is inferred at the call site, and the same three providers serve every VM.
   */
  public static <VM extends TrendsIndexesViewModelBase> MembersInjector<TrendsIndexActivityNew<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CurrencyRepository> currencyUtilsProvider) {
    return new TrendsIndexActivityNew_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider, currencyUtilsProvider);
  }

  @Override
  public void injectMembers(TrendsIndexActivityNew<VM> instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This field is set after the base-class fields; injectCurrencyUtils is static, so other code
    // can set this field without building an injector.
    injectCurrencyUtils(instance, currencyUtilsProvider.get());
  }

  public static <VM extends TrendsIndexesViewModelBase> void injectCurrencyUtils(
      TrendsIndexActivityNew<VM> instance, CurrencyRepository currencyUtils) {
    instance.currencyUtils = currencyUtils;
  }
}
